/*
 * Implements file metadata lookup and atomic moves on top of java.nio.file. metadata reads basic
 * attributes without following symbolic links and turns them into a FileMetadata, returning null
 * when the attributes cannot be read. atomicMove replaces the target in one step. Both methods
 * rethrow failures through sneakyThrow, so checked I/O exceptions reach callers even though the
 * overrides declare none.
 */
package app.core;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioFileSystem extends BaseFileSystem {
    public static Long toMillisOrNull(FileTime fileTime) {
        long millis = fileTime.toMillis();
        // A timestamp of exactly 0 ms since the epoch comes back as null rather than 0, so callers
        // see it as absent.
        if (millis == 0) {
            return null;
        }
        return Long.valueOf(millis);
    }

    @Override
    public final FileMetadata metadata(FilePath filePath) {
        try {
            Object obj;
            Intrinsics.checkNotNullParameter(filePath, "path");
            Path nioPath = filePath.toNioPath();
            try {
                obj = Files.readAttributes(nioPath, BasicFileAttributes.class, new LinkOption[]{LinkOption.NOFOLLOW_LINKS});
            } catch (FileSystemException e) {
                obj = null;
            }
            BasicFileAttributes basicFileAttributes = (BasicFileAttributes) obj;
            if (basicFileAttributes == null) {
                return null;
            }
            // Because links are not followed, a symlink reports its own attributes and its target
            // is read separately here. A failure reading the link escapes as an exception rather
            // than null.
            Path readSymbolicLink = basicFileAttributes.isSymbolicLink() ? Files.readSymbolicLink(nioPath) : null;
            boolean isRegularFile = basicFileAttributes.isRegularFile();
            boolean isDirectory = basicFileAttributes.isDirectory();
            FilePath symlinkTarget;
            if (readSymbolicLink != null) {
                String separator = FilePath.SEPARATOR;
                symlinkTarget = PathFactory.toPath(readSymbolicLink.toString());
            } else {
                symlinkTarget = null;
            }
            // Size is always boxed and passed, while each time is null when absent or zero.
            Long size = Long.valueOf(basicFileAttributes.size());
            FileTime creationTime = basicFileAttributes.creationTime();
            Long millisOrNull = creationTime != null ? toMillisOrNull(creationTime) : null;
            FileTime lastModifiedTime = basicFileAttributes.lastModifiedTime();
            Long millisOrNull2 = lastModifiedTime != null ? toMillisOrNull(lastModifiedTime) : null;
            FileTime lastAccessTime = basicFileAttributes.lastAccessTime();
            return new FileMetadata(isRegularFile, isDirectory, symlinkTarget, size, millisOrNull, millisOrNull2, lastAccessTime != null ? toMillisOrNull(lastAccessTime) : null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void atomicMove(FilePath filePath, FilePath filePath2) {
        try {
            Intrinsics.checkNotNullParameter(filePath, "source");
            Intrinsics.checkNotNullParameter(filePath2, "target");
            try {
                // REPLACE_EXISTING lets the move overwrite an existing target. The two catches
                // turn a missing file into FileNotFoundException and an unsupported operation into
                // an IOException with a fixed message.
                Files.move(filePath.toNioPath(), filePath2.toNioPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } catch (NoSuchFileException e) {
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException e) {
                throw new IOException("atomic move not supported");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    // Rethrows checked I/O exceptions without declaring them on the overridden methods.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

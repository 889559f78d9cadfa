/*
 * Holds four header values (two ints, a creation time and a size) and moves them to and from a
 * file as one fixed 24-byte big-endian record: int, int, long, long, in that order. read and write
 * must keep the same field order. equals and hashCode both use all four fields, so two headers
 * read from identical bytes are equal and hash alike.
 */
package app.core;

import java.util.Objects;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileHeader {
    public final int major;
    public final int minor;
    public final long createdAt;
    public final long size;

    public FileHeader(int major, int minor, long createdAt, long size) {
        this.major = major;
        this.minor = minor;
        this.createdAt = createdAt;
        this.size = size;
    }

    /**
     * Reads only the first 24 bytes and ignores anything after them. A shorter file makes readInt
     * or readLong throw EOFException, and the try-with-resources closes the stream either way.
     */
    public static FileHeader read(File file) throws IOException {
        try (DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
            return new FileHeader(dataInputStream.readInt(), dataInputStream.readInt(), dataInputStream.readLong(), dataInputStream.readLong());
        }
    }

    /**
     * The file ends up holding only the 24 header bytes. Any earlier content, including bytes past
     * the header, does not survive.
     */
    public final void write(File file) throws IOException {
        file.delete();
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file))) {
            dataOutputStream.writeInt(this.major);
            dataOutputStream.writeInt(this.minor);
            dataOutputStream.writeLong(this.createdAt);
            dataOutputStream.writeLong(this.size);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The order of the field comparisons does not matter, because all four must match.
        if (obj != null && (obj instanceof FileHeader)) {
            FileHeader fileHeader = (FileHeader) obj;
            if (this.minor == fileHeader.minor && this.createdAt == fileHeader.createdAt && this.major == fileHeader.major && this.size == fileHeader.size) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals, so equal headers always produce the same hash.
        return Objects.hash(Integer.valueOf(this.minor), Long.valueOf(this.createdAt), Integer.valueOf(this.major), Long.valueOf(this.size));
    }
}

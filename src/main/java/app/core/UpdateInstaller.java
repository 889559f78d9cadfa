/*
 * Checks whether the app may install packages and hands a downloaded APK to the system installer.
 * installApk maps the file to a content URI under the authority "<package>.updates": it finds the
 * most specific configured root containing the file's canonical path, cuts off that root, and
 * encodes the root's name plus the remaining path. The view intent grants read access to that URI,
 * and false is returned when no activity can handle it.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public final class UpdateInstaller implements ChannelSource {
    public final Context context;
    public final HttpClient okHttpClient;
    public final Dispatchers dispatchers;

    public UpdateInstaller(Context context, HttpClient okHttpClient, Dispatchers dispatchers) {
        ArrayRolloutParams.checkNotNullParameter(okHttpClient, "okHttpClient");
        ArrayRolloutParams.checkNotNullParameter(dispatchers, "dispatchers");
        this.context = context;
        this.okHttpClient = okHttpClient;
        this.dispatchers = dispatchers;
    }

    public final boolean canInstallPackages() {
        // Below API 26 there is no per-app install permission to request, so true is returned
        // without asking the package manager.
        return Build.VERSION.SDK_INT < 26 || context.getPackageManager().canRequestPackageInstalls();
    }

    public static boolean installApk(final UpdateInstaller updateInstaller, File file) {
        final String authority = updateInstaller.context.getPackageName() + ".updates";
        final RootConfig config = FileProvider.getPathStrategy(updateInstaller.context, authority);
        final String canonicalFilePath;
        try {
            // The canonical path has symlinks and ".." resolved, so the prefix checks below
            // compare real locations.
            canonicalFilePath = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }

        // pick the most specific configured root that contains the file
        Map.Entry<String, File> root = null;
        for (Map.Entry<String, File> possibleRoot : config.roots.entrySet()) {
            final String rootPath = possibleRoot.getValue().getPath();
            // Appending '/' to the trimmed root stops "/data/files" from matching
            // "/data/files2/a.apk".
            final boolean hasRootPrefix = FileProvider.removeTrailingSlash(canonicalFilePath).startsWith(FileProvider.removeTrailingSlash(rootPath) + '/');
            // The longer root wins: for "/data/files/updates/a.apk", a root "/data/files/updates"
            // beats "/data/files".
            if (hasRootPrefix && (root == null || rootPath.length() > root.getValue().getPath().length())) {
                root = possibleRoot;
            }
        }

        if (root == null) {
            throw new IllegalArgumentException("Failed to find configured root that contains ".concat(canonicalFilePath));
        }

        final String rootPath = root.getValue().getPath();
        final String pathWithinRoot;
        // Example: root "/data/files" and file "/data/files/updates/a.apk" give "updates/a.apk";
        // the extra 1 skips the separator when the root has no trailing slash.
        if (rootPath.endsWith("/")) {
            pathWithinRoot = canonicalFilePath.substring(rootPath.length());
        } else {
            pathWithinRoot = canonicalFilePath.substring(rootPath.length() + 1);
        }
        final String encodedName = Uri.encode(root.getKey());

        final Uri resolvedUri = new Uri.Builder()
                .scheme("content")
                .authority(config.authority)
                .encodedPath(encodedName + '/' + Uri.encode(pathWithinRoot, "/"))
                .build();

        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(resolvedUri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // NEW_TASK is required when starting an activity from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Checking first avoids the ActivityNotFoundException that startActivity would throw when
        // nothing can open the APK.
        if (intent.resolveActivity(updateInstaller.context.getPackageManager()) == null) {
            return false;
        }

        updateInstaller.context.startActivity(intent);
        return true;
    }
}

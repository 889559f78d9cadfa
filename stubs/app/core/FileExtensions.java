// Stand-in for Kotlin's file helpers (kotlin.io.FilesKt) under the renamed holder FileExtensions.
package app.core;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class FileExtensions {
    private FileExtensions() {
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}

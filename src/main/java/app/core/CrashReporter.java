/*
 * Writes a plain-text report of a throwable to a fixed file in internal storage. It copies the
 * same text to a file of the same name in the app's external files directory when that directory
 * exists. The report holds a timestamped header, the device and thread, one line per cause, and
 * the stack frames. readCrashReport reads back only the internal copy, while clear deletes both
 * copies.
 */
package app.core;

import kotlin.Result;
import kotlin.ResultKt;
import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

public final class CrashReporter {
    public final Context context;

    public CrashReporter(Context context) {
        this.context = context;
    }

    /**
     * Resolves the path of the external copy. It returns null when there is no external files
     * directory or when resolving throws.
     */
    public final File getCrashLogFile() {
        Object b;
        try {
            File externalFilesDir = this.context.getExternalFilesDir(null);
            b = externalFilesDir == null ? null : new File(externalFilesDir, "last-crash.txt");
        } catch (Throwable th) {
            b = ResultKt.createFailure(th);
        }
        // A Failure result means the lookup threw, so null is returned just as it is when there is
        // no external directory.
        return (File) (b instanceof Result.Failure ? null : b);
    }

    /** The stored report, from internal storage, or null when none is there. */
    public final String readCrashReport() {
        File file = new File(this.context.getFilesDir(), "last-crash.txt");
        try {
            return file.isFile() ? new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** Deletes the stored report and its external copy. */
    public final void clear() {
        new File(this.context.getFilesDir(), "last-crash.txt").delete();
        File crashLogFile = getCrashLogFile();
        if (crashLogFile != null) {
            crashLogFile.delete();
        }
    }

    public final void writeCrashReport(Thread thread, Throwable th) throws IOException {
        // Locale.US keeps the digits and layout of the timestamp the same on every device locale.
        String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        StringBuilder sb = new StringBuilder();
        sb.append(timestamp + "  v1.3.2");
        sb.append('\n');
        sb.append(Build.MANUFACTURER + " " + Build.MODEL + "  Android " + Build.VERSION.RELEASE + " (API "
                + Build.VERSION.SDK_INT + ")");
        sb.append('\n');
        sb.append("thread: " + thread.getName());
        sb.append("\n\n");
        // One line per exception in the cause chain
        Throwable current = th;
        while (current != null) {
            sb.append(current.getClass().getName() + ": " + current.getMessage());
            sb.append('\n');
            Throwable cause = current.getCause();
            // A throwable that names itself as its own cause ends the walk here rather than
            // repeating forever.
            current = cause != current ? cause : null;
        }
        sb.append('\n');
        // Frames come only from the outermost throwable, not from its causes.
        StackTraceElement[] stackTrace = th.getStackTrace();
        Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");
        // At most the first 40 frames
        Iterator it = (40 >= stackTrace.length ? ArrayUtilsKt.toList(stackTrace)
                : ArrayUtilsKt.asList(ArrayUtilsKt.copyOfRange(stackTrace, 0, 40))).iterator();
        // With 120 frames, only frames 0 to 39 are printed; with 25 frames, all of them are
        // printed.
        while (it.hasNext()) {
            sb.append("  at " + (StackTraceElement) it.next());
            sb.append('\n');
        }
        // Cuts the report to 16384 characters, so a long cause chain or message cannot make the
        // file grow without limit.
        String report = StringExtensions.take(sb.toString(), 16384);
        // The internal write sits outside the try, so its IOException reaches the caller. Failures
        // of the external copy below are swallowed instead.
        FileExtensions.writeText(new File(this.context.getFilesDir(), "last-crash.txt"), report);
        try {
            File crashLogFile = getCrashLogFile();
            if (crashLogFile != null) {
                FileExtensions.writeText(crashLogFile, report);
            }
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
    }
}

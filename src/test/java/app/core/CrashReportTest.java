/*
 * Checks the uncaught-exception handler. It writes a text report with the app version, thread
 * name, exception and cause chain, and a capped stack trace to internal storage and a copy to
 * external files. It then always hands the error on to the previous handler. A list-backed
 * previous handler records what it receives. The second test makes the report write fail and shows
 * the hand-on still happens.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashReportTest {
    private final List<Throwable> handedOn = new ArrayList<>();
    /**
     * Stands in the chain after CrashHandler, so handedOn shows exactly what was passed along.
     */
    private final Thread.UncaughtExceptionHandler previous = (thread, error) -> handedOn.add(error);

    @Test
    public void uncaughtExceptionIsReportedThenHandedOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        IllegalStateException crash = new IllegalStateException("boom", new java.io.IOException("disk"));
        StackTraceElement[] frames = new StackTraceElement[100];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = new StackTraceElement("app.core.Deep", "call" + i, "Deep.java", i + 1);
        }
        crash.setStackTrace(frames);

        new CrashHandler(new CrashReporter(context), previous).uncaughtException(new Thread("worker"), crash);

        String report = new String(Files.readAllBytes(new File(context.getFilesDir(), "last-crash.txt").toPath()), StandardCharsets.UTF_8);
        assertTrue(report, report.contains("  v1.3.2\n"));
        // The cause's line follows the top exception directly, before any frames.
        assertTrue(report.contains("thread: worker\n\njava.lang.IllegalStateException: boom\njava.io.IOException: disk\n"));
        // Only the first 40 frames of the top exception are kept.
        assertEquals(40, report.split("\n  at ", -1).length - 1);
        assertTrue(report.contains("app.core.Deep.call39(Deep.java:40)"));
        // The external copy is written as well as the internal one.
        assertTrue(new File(context.getExternalFilesDir(null), "last-crash.txt").exists());
        assertEquals(1, handedOn.size());
        assertSame(crash, handedOn.get(0));
    }

    @Test
    public void failedReportStillReachesThePreviousHandler() {
        Context context = RuntimeEnvironment.getApplication();
        // A directory in the report's place makes the internal write fail.
        assertTrue(new File(context.getFilesDir(), "last-crash.txt").mkdirs());
        RuntimeException crash = new RuntimeException("again");

        // Even with the report unwritable, the crash must reach the previous handler exactly once.
        new CrashHandler(new CrashReporter(context), previous).uncaughtException(Thread.currentThread(), crash);

        assertEquals(1, handedOn.size());
        assertSame(crash, handedOn.get(0));
    }
}

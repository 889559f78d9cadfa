/*
 * Checks that HahaApp.onCreate makes a CrashHandler the JVM's default uncaught-exception handler.
 * When called, that handler writes the throwable's message into last-crash.txt in the app's files
 * directory and then passes the same throwable to the handler that was the default before it.
 */
package com.ralvavio.iptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.core.CrashHandler;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: HahaApp installs the crash handler in front of the one before it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void uncaughtExceptionIsWrittenAndStillReachesThePreviousHandler() throws Exception {
        List<Throwable> seen = new ArrayList<>();
        // Must come before onCreate, so that this fake is the handler the crash handler finds and
        // passes crashes on to.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> seen.add(error));
        HahaApp app = (HahaApp) RuntimeEnvironment.getApplication();
        // Called here so the install happens after the fake handler is set.
        app.onCreate();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashHandler);

        IllegalStateException crash = new IllegalStateException("boom at start");
        // Called directly on the test thread, so nothing is thrown and the test goes on to read
        // the report.
        handler.uncaughtException(Thread.currentThread(), crash);
        String report = new String(Files.readAllBytes(new File(app.getFilesDir(), "last-crash.txt").toPath()));
        assertTrue(report.contains("boom at start"));
        // One call, with the same object: the crash reached the previous handler exactly once and
        // unwrapped.
        assertEquals(1, seen.size());
        assertSame(crash, seen.get(0));
    }
}

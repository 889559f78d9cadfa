/*
 * Adds a crash report step in front of whatever uncaught-exception handler was installed before.
 */
package app.core;

/**
 * Writes the crash report for an uncaught exception, then hands the exception on to the handler
 * that was installed before.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final CrashReporter reporter;
    public final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(CrashReporter reporter, Thread.UncaughtExceptionHandler previous) {
        this.reporter = reporter;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Any Throwable from the reporter is swallowed so that a failed report cannot block the
        // hand-on, and finally runs the previous handler in every case. With no previous handler,
        // the exception goes no further than the report.
        try {
            reporter.writeCrashReport(thread, throwable);
        } catch (Throwable ignored) {
        } finally {
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        }
    }
}

// Stand-in for the start-up timer ActivityLifecycleCallback reads: the uptime in milliseconds at which this class was loaded.
package app.core;

public final class StartupTracker {
    public static final int startTime = (int) android.os.SystemClock.uptimeMillis();
}

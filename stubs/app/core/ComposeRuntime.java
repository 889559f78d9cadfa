// Stand-in for the Compose runtime's updateChangedFlags under the holder ComposeRuntime: see MovieComposables.
package app.core;

public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    public static int updateChangedFlags(int flags) {
        return MovieComposables.spreadBits(flags);
    }
}

// Stand-in for the Compose runtime's updateChangedFlags and Composer.Empty under the holder ComposeRuntime: see MovieComposables.
package app.core;

public final class ComposeRuntime {
    public static final a54 EMPTY = (a54) ComposerImpl.EMPTY;

    private ComposeRuntime() {
    }

    public static int updateChangedFlags(int flags) {
        return MovieComposables.spreadBits(flags);
    }
}

// Stand-in for R8-merged static helpers under the holder MovieComposables: the Compose runtime's updateChangedFlags among them.
package app.core;

public class MovieComposables {
    protected MovieComposables() {
    }

    /**
     * updateChangedFlags: the changed flags a restart block passes on. Every body runs on every
     * pass here, so the flags are handed on as they are.
     */
    public static int spreadBits(int flags) {
        return flags;
    }

    /** MutableIntState's value setter. */
    public static void setIndex(MutableIntState state, int value) {
        state.setIntValue(value);
    }

    /**
     * The composable content of a ComposeHost that DispatchFunction kind 1 restarts. No file says
     * what it draws, so it emits nothing.
     */
    public static void convert(Object host, Composer composer, int changed) {
    }

    /**
     * Hands the flags on untouched, whereas the Compose runtime's updateChangedFlags rewrites each
     * parameter's change bits.
     */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** kotlinx's withTimeoutOrNull: the block's result, or null once timeMillis have passed. */
    public static Object withTimeoutOrNull(long timeMillis, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(timeMillis, block, continuation);
    }

    /** Size.center: half the width and half the height, packed as an offset. */
    public static long halveSize(long size) {
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32)) / 2f) << 32)
                | (Float.floatToRawIntBits(Float.intBitsToFloat((int) size) / 2f) & 0xffffffffL);
    }

    /** The movie route's screen (the app's own, in RouteScreens). */
    public static void MovieDetailScreen(int movieId, a41 onPlay, Modifier2 modifier, a41 onOpenMovie, Object unused, ComposerImpl composer, int changed) {
        RouteScreens.movieDetailScreen(movieId, onPlay, modifier, onOpenMovie, unused, composer, changed);
    }

    /** The player route's screen (the app's own, in VodPlayerScreen). */
    public static void PlayerControls(MediaKind2 mediaType, int id, long startMs, Action2 onBack, Modifier2 modifier, Object unused,
            ComposerImpl composer, int changed) {
        VodPlayerScreen.playerScreen(mediaType, id, startMs, onBack, modifier, composer);
    }
}

// Stand-in for the Compose runtime's updateChangedFlags under the holder AdviserFragment: see MovieComposables.
package app.core;

public final class AdviserFragment {
    private AdviserFragment() {
    }

    public static int spreadBits(int flags) {
        return MovieComposables.spreadBits(flags);
    }
}

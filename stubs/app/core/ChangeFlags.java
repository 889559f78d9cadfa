// Stand-in for the Compose runtime's updateChangedFlags under the holder ChangeFlags: see MovieComposables.
package app.core;

public final class ChangeFlags {
    private ChangeFlags() {
    }

    public static int spreadBits(int flags) {
        return MovieComposables.spreadBits(flags);
    }
}

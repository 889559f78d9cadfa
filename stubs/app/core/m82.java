// Stand-in for the Compose runtime's updateChangedFlags under the holder m82: see MovieComposables.
package app.core;

public final class m82 {
    private m82() {
    }

    public static int E(int flags) {
        return MovieComposables.spreadBits(flags);
    }

    /** Makes the navigation controller of a context, to restore its saved state into. */
    public static kd2 v(android.content.Context context) {
        return new kd2(context);
    }

    /** Guava's checkElementIndex: index must lie in [0, size). */
    public static int r(int index, int size) {
        // Guava instead says a negative index must not be negative.
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        return index;
    }
}

// Stand-in for Compose's throwIllegalArgumentException under the holder vf1.
package app.core;

public final class vf1 {
    private vf1() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}

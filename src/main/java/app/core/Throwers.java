/*
 * Static helpers that each always throw the named exception with the given message; fail is typed
 * to return Void so it fits where a value is expected.
 */
package app.core;

public abstract class Throwers {
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static final Void fail(String str) {
        throw new IllegalStateException(str);
    }

    public static final void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }
}

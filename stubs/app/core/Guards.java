// Stand-in for an R8-merged static holder: Preconditions.checkNotNull among others.
package app.core;

public final class Guards {
    public static Object requireNonNull(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}

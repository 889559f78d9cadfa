// Stand-in for Kotlin's require failure (throwIllegalArgumentException) under a renamed holder.
package app.core;

public final class Require {
    private Require() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}

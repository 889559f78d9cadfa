// Stand-in for the Compose runtime's error helper: fails with an IllegalStateException carrying the message.
package app.core;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}

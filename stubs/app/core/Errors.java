// Stand-in for the Compose runtime snapshot error helper: an unsupported operation.
package app.core;

public final class Errors {
    private Errors() {
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException("Unsupported operation on this snapshot");
    }
}

// Stand-in for the Compose runtime snapshot error helper under the name SnapshotErrors: see Errors.
package app.core;

public final class SnapshotErrors {
    private SnapshotErrors() {
    }

    public static void unsupported() {
        Errors.throwUnsupported();
    }
}

// Stand-in for R8-merged static helpers under the holder RuntimeHelpers: the Compose runtime's LaunchedEffect among them.
package app.core;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void launchEffect(Object key, ComposerImpl composer, Object block) {
        Effects.launchedEffect(key, composer, block);
    }

    /** Kotlin's AutoCloseable.closeFinally: closes, and adds a close failure to the cause as suppressed. */
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}

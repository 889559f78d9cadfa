// Stand-in for R8-merged static helpers under the holder RuntimeHelpers: the Compose runtime's LaunchedEffect among them.
package app.core;

public final class RuntimeHelpers {
    /** A composable slot (scope, composer, changed) that shows nothing. */
    public static final ContentSlot EMPTY_CONTENT = new ContentSlot() {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object render(Object first, Object second, Object third, Object fourth, java.io.Serializable fifth) {
            return kotlin.Unit.INSTANCE;
        }
    };

    private RuntimeHelpers() {
    }

    /** Room's createFlow: the query's result, again after each write to one of the tables. */
    public static DataFlow createFlow(BaseDatabase database, String[] tables, kotlin.jvm.functions.Function1 block) {
        return new DataFlow(NodeUtils.createFlow(database, tables, block));
    }

    public static void launchEffect(Object key, ComposerImpl composer, Object block) {
        Effects.launchedEffect(key, composer, block);
    }

    /** Kotlin's AutoCloseable.closeFinally: closes, and adds a close failure to the cause as suppressed. */
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}

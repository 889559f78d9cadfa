// Stand-in for Compose runtime's removeCurrentGroup(slots, rememberManager) under the holder Logger: the stand-in runtime
// keeps its groups outside the slot writer (ui3 is a type only), so there is no group here to remove.
package app.core;

public final class Logger {
    private Logger() {
    }

    public static void apply(ui3 slots, n23 rememberManager) {
        rememberManager.getClass();
    }
}

// Stand-in for kotlinx.coroutines' DEBUG flag (R8 made it an int): 1 when the kotlinx.coroutines.debug property is on.
package app.core;

public final class CoroutineDebug {
    /**
     * Only "on" gives 1 here; in kotlinx an unset or "auto" value follows whether JVM assertions
     * are enabled, and an unrecognized value throws.
     */
    public static final int enabled = "on".equals(System.getProperty("kotlinx.coroutines.debug")) ? 1 : 0;

    private CoroutineDebug() {
    }
}

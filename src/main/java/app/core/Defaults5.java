/*
 * Holds a zero flags constant; loading the class also constructs a Sentinel(0) that is discarded.
 */
package app.core;

public abstract class Defaults5 {
    public static final int NO_FLAGS = 0;

    static {
        new Sentinel(0);
    }
}

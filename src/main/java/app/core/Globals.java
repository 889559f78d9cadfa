/*
 * Holds the constant NO_INDEX, set to zero during class initialization.
 */
package app.core;

import java.util.WeakHashMap;

public abstract class Globals {
    public static final int NO_INDEX;

    static {
        NO_INDEX = 0;
        new ThreadLocal<>();
        new WeakHashMap<>(0);
    }
}

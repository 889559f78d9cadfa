/*
 * Holds DEFAULT_TIMEOUT, copied from TimingConfig once when the class is loaded.
 */
package app.core;

public abstract class TimingDefaults {
    public static final long DEFAULT_TIMEOUT;

    static {
        int seed = TimingConfig.SEED;
        DEFAULT_TIMEOUT = TimingConfig.DEFAULT_TIMEOUT;
    }
}

/*
 * Puts System.currentTimeMillis behind one object so that services read time through it.
 */
package app.core;

/**
 * The wall clock the app's services read.
 */
public final class Clock {
    public long nowMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Returns the same epoch milliseconds as nowMillis, under a second name.
     */
    public long now() {
        return System.currentTimeMillis();
    }
}

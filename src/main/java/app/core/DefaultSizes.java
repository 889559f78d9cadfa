/*
 * Holds one static float, DefaultSize, which is assigned 30 when the class initializes.
 */
package app.core;

public abstract class DefaultSizes {
    public static final float DefaultSize;

    static {
        DefaultSize = 30;
    }
}

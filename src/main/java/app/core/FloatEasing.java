/*
 * Three-float interpolation contract with a shared DefaultEasing instance exposed as a constant.
 */
package app.core;

public interface FloatEasing {
    public static final DefaultEasing DEFAULT_EASING = DefaultEasing.INSTANCE;

    float interpolate(float f, float f2, float f3);
}

/*
 * Adapts a BaseDensity to the Density interface. b() and k() read the delegate on every call, and
 * d0, e0 and w scale by b() directly. The remaining conversions go to DrawUtils with this object
 * as the density, so they also see the delegate's current values.
 */
package app.core;

/**
 * A [Density] that forwards density and font scale to a delegate.
 */
public final class DensityScope implements Density {
    public final BaseDensity delegate;

    public DensityScope(BaseDensity delegate) {
        this.delegate = delegate;
    }

    @Override
    public final float C(long value) {
        return DrawUtils.textUnitToPx(value, this);
    }

    @Override
    public final int I(float value) {
        return DrawUtils.roundToPx(value, this);
    }

    @Override
    public final long N(long value) {
        return DrawUtils.sizeToDpSize(value, this);
    }

    @Override
    public final float Q(long value) {
        return DrawUtils.textUnitToDp(value, this);
    }

    /**
     * V divides by b() through e0 before converting; with b() = 2, V(10) passes 5 to
     * DrawUtils.dpToSp.
     */
    @Override
    public final long V(float value) {
        return DrawUtils.dpToSp(e0(value), this);
    }

    @Override
    public final float b() {
        return delegate.b();
    }

    /**
     * Both dividers use the delegate's b() at call time; with b() = 2, d0(300) returns 150.0.
     */
    @Override
    public final float d0(int value) {
        return value / b();
    }

    @Override
    public final float e0(float value) {
        return value / b();
    }

    @Override
    public final float k() {
        return delegate.k();
    }

    @Override
    public final long u(long value) {
        return DrawUtils.dpSizeToSize(value, this);
    }

    @Override
    public final float w(float value) {
        return b() * value;
    }
}

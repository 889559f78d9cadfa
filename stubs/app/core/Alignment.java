package app.core;

/** Stands in for Compose UI's BiasAlignment.Horizontal: bias -1 is the start, 1 the end. */
public class Alignment {
    public final float bias;

    public Alignment(float bias) {
        this.bias = bias;
    }

    /** The offset of a child of the given size in the given space. */
    public int align(int size, int space, LayoutDirection2 layoutDirection) {
        float bias = layoutDirection == LayoutDirection2.Ltr ? this.bias : -this.bias;
        return Math.round((space - size) / 2f * (1 + bias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Alignment && other.getClass() == getClass() && ((Alignment) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(bias);
    }
}

package app.core;

/** Stands in for Compose UI's Alignment.Horizontal (a BiasAlignment.Horizontal) under its short name: the bias is the field a. */
public class fp extends HorizontalAlign {
    public final float a;

    public fp(float bias) {
        super(bias);
        this.a = bias;
    }

    /** align(size, space, layoutDirection) under its short name. */
    public int a(int size, int space, LayoutDirection2 layoutDirection) {
        return align(size, space, layoutDirection);
    }
}

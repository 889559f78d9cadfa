/*
 * A transform whose apply always sets the layout offset to 0 and ignores its other arguments; ZERO
 * is a shared instance.
 */
package app.core;

public final class ZeroSizeProvider extends OffsetTransform<xz, fi, ui3, n23> {
    public static final ZeroSizeProvider ZERO = new ZeroSizeProvider(0, 0, 3);

    @Override
    public final void apply(xz drawing, fi placeable, ui3 layout, n23 measure) {
        layout.setOffset(0);
    }

    public ZeroSizeProvider(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}

/*
 * OffsetTransform whose shared DEFAULT has both offsets forced to 0, because mask 3 sets both
 * fallback bits; apply only hands region and matrix to Logger.apply.
 */
package app.core;

public final class DefaultOffsetTransform extends OffsetTransform<xz, fi, ui3, n23> {
    public static final DefaultOffsetTransform DEFAULT = new DefaultOffsetTransform(0, 0, 3);

    @Override
    public final void apply(xz canvas, fi paint, ui3 region, n23 matrix) {
        Logger.apply(region, matrix);
    }

    public DefaultOffsetTransform(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}

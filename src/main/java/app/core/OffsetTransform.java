/*
 * Base for transforms that carry an x and y offset and apply themselves to four generic arguments;
 * toString gives the class name.
 */
package app.core;

public abstract class OffsetTransform<A, B, C, D> {
    public final int offsetX;
    public final int offsetY;

    public abstract void apply(A canvas, B paint, C region, D matrix);

    @Override
    public final String toString() {
        // A null class name is replaced by an empty string.
        String name = ClassUtilKt.of(getClass()).getName();
        return name == null ? "" : name;
    }

    public OffsetTransform(int i, int i2) {
        this.offsetX = i;
        this.offsetY = i2;
    }

    // bits of i3 select which arguments fall back to 0
    public OffsetTransform(int i, int i2, int i3) {
        // Example: i3 = 2 keeps i as offsetX and forces offsetY to 0, while i3 = 3 zeroes both.
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2);
    }
}

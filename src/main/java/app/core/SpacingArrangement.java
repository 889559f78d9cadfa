/*
 * Places items of given sizes within a total size, writes their positions into outPositions, and
 * reports its spacing.
 */
package app.core;

public interface SpacingArrangement {
    void arrange(Density density, int totalSize, int[] sizes,
            LayoutDirection2 layoutDirection, int[] outPositions);

    float getSpacing();
}

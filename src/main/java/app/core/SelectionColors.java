/*
 * Value type that pairs a selection handle color with a selection background color, each stored as
 * a long color value. Equality, hashing and text output all work field by field through the
 * ColorValue and LongHashes helpers.
 */
package app.core;

public final class SelectionColors {

    public final long selectionHandleColor;

    public final long selectionBackgroundColor;

    public SelectionColors(long j, long j2) {
        this.selectionHandleColor = j;
        this.selectionBackgroundColor = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        // Two instances are equal only when both colors match under ColorValue.equalsValue, not
        // plain long comparison.
        return ColorValue.equalsValue(this.selectionHandleColor, selectionColors.selectionHandleColor) && ColorValue.equalsValue(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor);
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.classMarker;
        // Combines the field hashes as background + 31 × handle, so swapping the two colors
        // normally changes the hash.
        return LongHashes.hash(this.selectionBackgroundColor) + (LongHashes.hash(this.selectionHandleColor) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        sb.append(ColorValue.describe(this.selectionHandleColor));
        sb.append(", selectionBackgroundColor=");
        sb.append(ColorValue.describe(this.selectionBackgroundColor));
        sb.append(')');
        return sb.toString();
    }
}

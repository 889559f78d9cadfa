/*
 * Immutable record of one selectable's selection: id, orientation, start and end offsets, previous
 * offset and transformed text. Its helpers classify the range and build anchors from offsets
 * through ag3.i.
 */
package app.core;

public final class SelectionInfo {
    public final long selectableId;
    public final int orientation;
    public final int rangeStart;
    public final int rangeEnd;
    public final int previousOffset;
    public final mt3 transformedText;

    public SelectionInfo(long selectableId, int orientation, int rangeStart, int rangeEnd, int previousOffset, mt3 transformedText) {
        this.selectableId = selectableId;
        this.orientation = orientation;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.previousOffset = previousOffset;
        this.transformedText = transformedText;
    }

    /**
     * Start below end is NOT_CROSSED, above is CROSSED and equal is COLLAPSED. For example, range
     * 7 to 3 is CROSSED and 4 to 4 is COLLAPSED.
     */
    public final mc0 getCrossStatus() {
        int start = this.rangeStart;
        int end = this.rangeEnd;
        if (start < end) {
            return mc0.NOT_CROSSED;
        }
        return start > end ? mc0.CROSSED : mc0.COLLAPSED;
    }

    /**
     * The anchor pairs the ag3.i result for the offset with the offset itself and this
     * selectable's id.
     */
    public final wa3 anchorAt(int offset) {
        mt3 text = this.transformedText;
        return new wa3(ag3.i(text, offset), offset, this.selectableId);
    }

    @Override
    public final String toString() {
        // Each range end is printed as offset, a dash, then its ag3.i result. jx0.z receives the
        // builder, the previous offset and ')'.
        StringBuilder sb = new StringBuilder("SelectionInfo(id=");
        sb.append(this.selectableId);
        sb.append(", range=(");
        int start = this.rangeStart;
        sb.append(start);
        sb.append('-');
        mt3 text = this.transformedText;
        sb.append(ag3.i(text, start));
        sb.append(',');
        int end = this.rangeEnd;
        sb.append(end);
        sb.append('-');
        sb.append(ag3.i(text, end));
        sb.append("), prevOffset=");
        return jx0.z(sb, this.previousOffset, ')');
    }
}

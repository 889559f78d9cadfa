package app.core;

/** Stands in for Compose UI's Alignment companion. */
public final class Alignments {
    public static final BoxAlign TOP_LEFT = new BoxAlign(-1f, -1f);
    public static final BoxAlign TOP_CENTER = new BoxAlign(0f, -1f);
    /**
     * TOP_START and TOP_LEFT are one object here, while Compose's TopStart follows layout
     * direction and AbsoluteAlignment.TopLeft does not.
     */
    public static final BoxAlign TOP_START = TOP_LEFT;
    public static final BoxAlign TOP_END = new BoxAlign(1f, -1f);
    public static final BoxAlign CENTER = new BoxAlign(0f, 0f);
    public static final BoxAlign CENTER_END = new BoxAlign(1f, 0f);
    public static final BoxAlign BOTTOM_CENTER = new BoxAlign(0f, 1f);
    public static final BoxAlign BOTTOM_LEFT = new BoxAlign(-1f, 1f);
    public static final BoxAlign BOTTOM_START = BOTTOM_LEFT;
    public static final HorizontalAlign START = new HorizontalAlign(-1f);
    public static final HorizontalAlign CENTER_HORIZONTAL = new HorizontalAlign(0f);
    public static final VerticalAlign TOP = new VerticalAlign(-1f);
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(0f);
    public static final VerticalAlign CENTER_VERTICAL = new VerticalAlign(0f);
    public static final VerticalAlign CENTER_VERTICALLY = CENTER_VERTICAL;
    /** The live group panel's names: its column's Start, and CenterEnd for the list's scroll indicator. */
    public static final HorizontalAlign columnAlignment = START;
    public static final AlignmentBias slotAlignment = Variant.CENTER_RIGHT;

    private Alignments() {
    }
}

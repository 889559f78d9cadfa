package app.core;

/** Stands in for Compose UI's painterResource. */
public class TableInfoReader {
    /** Open, as EmptyTransform extends it. */
    protected TableInfoReader() {
    }

    public static ImagePainter painterResource(int resId, ComposerImpl composer, int changed) {
        return new ImagePainter(resId);
    }

    /** Rect(offset, size): the offset packs left and top, the size width and height. */
    public static LayerBounds createRect(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new LayerBounds(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}

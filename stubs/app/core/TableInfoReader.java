package app.core;

/** Stands in for Compose UI's painterResource. */
public class TableInfoReader {
    /** Open, as EmptyTransform extends it. */
    protected TableInfoReader() {
    }

    public static ImagePainter painterResource(int resId, ComposerImpl composer, int changed) {
        return new ImagePainter(resId);
    }
}

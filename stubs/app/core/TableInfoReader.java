package app.core;

/** Stands in for Compose UI's painterResource. */
public final class TableInfoReader {
    private TableInfoReader() {
    }

    public static ImagePainter painterResource(int resId, ComposerImpl composer, int changed) {
        return new ImagePainter(resId);
    }
}

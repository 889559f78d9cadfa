package app.core;

/** Stands in for Compose UI's painterResource painter: the drawable's resource id, nothing is decoded. */
public final class ImagePainter implements PainterRef {
    public final int resId;

    public ImagePainter(int resId) {
        this.resId = resId;
    }
}

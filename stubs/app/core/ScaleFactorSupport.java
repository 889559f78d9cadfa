package app.core;

/** Stands in for Compose UI's ScaleFactor companion, which callers touch (INIT_FLAG) before packing a scale factor. */
public final class ScaleFactorSupport {
    public static final int INIT_FLAG = 0;

    private ScaleFactorSupport() {
    }
}

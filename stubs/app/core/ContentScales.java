package app.core;

/** Stands in for Compose UI's ContentScale companion. */
public final class ContentScales {
    public static final ContentScale Fit = new ContentScale("Fit");
    public static final ContentScale Inside = new ContentScale("Inside");

    private ContentScales() {
    }
}

package app.core;

/** Stands in for Compose UI's ContentScale. */
public final class ContentScale {
    /**
     * Only a name is kept. Compose's ContentScale computes a scale factor from the source and
     * destination sizes.
     */
    public final String name;

    public ContentScale(String name) {
        this.name = name;
    }
}

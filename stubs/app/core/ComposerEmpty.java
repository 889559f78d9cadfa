// Stand-in for the Compose runtime's Composer.Empty under the holder ComposerEmpty (the same object as ComposerImpl.EMPTY).
package app.core;

public final class ComposerEmpty {
    public static final a54 VALUE = (a54) ComposerImpl.EMPTY;
    public static final a54 EMPTY = VALUE;
    public static final a54 Empty = VALUE;

    private ComposerEmpty() {
    }
}

// Stand-in for the Compose runtime's Composer.Empty under the holder j50 (the same object as ComposerImpl.EMPTY).
package app.core;

public final class j50 {
    public static final a54 a = (a54) ComposerImpl.EMPTY;

    private j50() {
    }
}

// Stand-in for the Compose runtime's Composer.Empty under the holder Composers (the same object as ComposerImpl.EMPTY).
package app.core;

public final class Composers {
    public static final a54 EMPTY = (a54) ComposerImpl.EMPTY;

    private Composers() {
    }
}

// Stand-in for Compose runtime's Composer.Empty under another holder name.
package app.core;

public final class ComposerConstants {
    public static final Sentinel EMPTY = (Sentinel) ComposerImpl.EMPTY;
}

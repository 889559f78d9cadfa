// Stand-in for a holder of the Compose runtime's Composer.Empty (the composer's empty slot).
package app.core;

public final class ComposerSentinels {
    public static final Sentinel EMPTY = (Sentinel) ComposerImpl.EMPTY;

    private ComposerSentinels() {
    }
}

// Stand-in for a holder of the Compose runtime's Composer.Empty (the composer's empty slot).
package app.core;

public final class CompositionMarkers {
    public static final Sentinel EMPTY = (Sentinel) ComposerImpl.EMPTY;

    private CompositionMarkers() {
    }
}

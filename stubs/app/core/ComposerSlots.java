// Stand-in for the Compose runtime's Composer.Empty under another holder name.
package app.core;

public final class ComposerSlots {
    public static final Marker EMPTY = (Marker) ComposerImpl.EMPTY;

    private ComposerSlots() {
    }
}

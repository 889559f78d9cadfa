// Stand-in for a Compose runtime marker object (a slot sentinel such as Composer.Empty, ComposerImpl.EMPTY); kind tells
// the markers apart. Empty is one object under all the types its holders give it (Marker, EmptyMarker, SlotSentinel).
package app.core;

public class Sentinel implements Marker, EmptyMarker, SlotSentinel {
    public final int kind;

    public Sentinel(int kind) {
        this.kind = kind;
    }
}

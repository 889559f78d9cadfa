// Stand-in for a Compose runtime marker object (a slot sentinel such as Composer.Empty, ComposerImpl.EMPTY); kind tells
// the markers apart. Empty is one object under all the types its holders give it (Marker, EmptyMarker, SlotSentinel).
// R8 merged these markers into ConfigSupport (kind 17 is Empty, kind 9 Arrangement#Start), so a Sentinel is one.
package app.core;

public class Sentinel extends ConfigSupport implements Marker, EmptyMarker, SlotSentinel {
    public final int kind;

    public Sentinel(int kind) {
        super(kind);
        this.kind = kind;
    }
}

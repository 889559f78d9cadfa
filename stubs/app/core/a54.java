// Stand-in for an R8-merged Compose marker class under a short name: ConfigSupport's short name; kind 17 is the composer's Empty slot value, kind 9 an arrangement marker.
package app.core;

public class a54 extends ConfigSupport implements Marker, EmptyMarker, SlotSentinel {
    public final int kind;

    public a54(int kind) {
        super(kind);
        this.kind = kind;
    }
}

// Stand-in for the Compose runtime slot-table Anchor: a group location that SlotTableKt searches.
package app.core;

public final class Anchor {
    public int location;

    public Anchor(int location) {
        this.location = location;
    }
}

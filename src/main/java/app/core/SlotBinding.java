/*
 * Binds a tag to the entry at a position in a track group, read once when constructed; subclasses
 * define order and matching.
 */
package app.core;

public abstract class SlotBinding {
    public final int position;
    public final Format entry;
    public final int tag;
    public final TrackGroup owner;

    public SlotBinding(int i, TrackGroup slotOwner, int i2) {
        this.tag = i;
        this.owner = slotOwner;
        this.position = i2;
        this.entry = slotOwner.entries[i2];
    }

    public abstract int order();

    public abstract boolean matches(SlotBinding slotBinding);

}

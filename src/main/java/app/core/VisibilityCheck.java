/*
 * Visibility predicate bound to one owner, holder and index.
 */
package app.core;

public final class VisibilityCheck implements BooleanCheck {
    public final VisibilityTarget owner;
    public final Marker11 holder;
    public final int index;

    public VisibilityCheck(VisibilityTarget owner, Marker11 marker11, int i) {
        this.owner = owner;
        this.holder = marker11;
        this.index = i;
    }

    @Override
    public final boolean isVisible() {
        // Reads the holder's current value on each call, so it follows later changes; the value
        // must be an ItemKey.
        return this.owner.isItemVisible((ItemKey) this.holder.value, this.index);
    }
}

/*
 * Calls its callbacks in a fixed order on each pick: first the interaction notice, then onSelect
 * with the value unchanged, and last onMenuChange with null, whose result a returns as its own.
 */
package app.core;

/**
 * A pick in the player popup's episode (kind 0) or aspect-ratio (kind 1) list: tells the overlay
 * of the use, hands the value to onSelect and closes the menu.
 */
public final class PopupSelectLambda implements a41 {
    public final a41 onSelect;
    public final a41 onMenuChange;
    public final z31 onInteraction;
    public final int kind;

    public PopupSelectLambda(a41 onSelect, a41 onMenuChange, z31 onInteraction, int kind) {
        this.onSelect = onSelect;
        this.onMenuChange = onMenuChange;
        this.onInteraction = onInteraction;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        onInteraction.invoke();
        onSelect.invoke(value);
        return onMenuChange.invoke(null);
    }
}

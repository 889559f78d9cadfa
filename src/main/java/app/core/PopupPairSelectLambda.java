/*
 * Calls its three callbacks in a fixed order on each pick: first the interaction notice, then
 * onSelect with the two arguments as given, and last onMenuChange with null, whose result j
 * returns as its own.
 */
package app.core;

/**
 * A track picked in the player popup's first (kind 0) or second (kind 1) track list: tells the
 * overlay of the use, hands the group and track index to onSelect and closes the menu.
 */
public final class PopupPairSelectLambda implements e41 {
    public final e41 onSelect;
    public final a41 onMenuChange;
    public final z31 onInteraction;
    public final int kind;

    public PopupPairSelectLambda(e41 onSelect, a41 onMenuChange, z31 onInteraction, int kind) {
        this.onSelect = onSelect;
        this.onMenuChange = onMenuChange;
        this.onInteraction = onInteraction;
        this.kind = kind;
    }

    @Override
    public Object j(Object group, Object track) {
        onInteraction.invoke();
        onSelect.invoke(group, track);
        return onMenuChange.invoke(null);
    }
}

/*
 * b ignores index and passes null to onMenuChange, which leaves no menu open; every page's
 * instance acts the same.
 */
package app.core;

/** The player popup's dismiss (PanelLambda variant 1, one per page, index = the page's ordinal): closes the open menu. */
public final class PopupCallbackLambda implements z31 {
    public final int index;
    public final a41 onMenuChange;

    public PopupCallbackLambda(int index, a41 onMenuChange) {
        this.index = index;
        this.onMenuChange = onMenuChange;
    }

    @Override
    public Object b() {
        return onMenuChange.invoke(null);
    }
}

/*
 * Opens a home row item by handing its id to the select callback.
 */
package app.core;

/** A home row item's click: opens the item by handing its id to the row's select callback. */
public final class ItemSelectInvoker implements Action2 {
    public final a41 onSelected;
    public final Object item;
    public final int kind;

    public ItemSelectInvoker(a41 onSelected, Object item, int kind) {
        this.onSelected = onSelected;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // SeriesItem2 and Movie carry id fields; anything else is cast to QueryEvent, so another
        // type throws ClassCastException.
        int id = item instanceof SeriesItem2 ? ((SeriesItem2) item).id : item instanceof Movie ? ((Movie) item).id : ((QueryEvent) item).getId();
        return onSelected.invoke(id);
    }
}

/*
 * Holds the item, the list it joined and an owner, so that dispose can take that same item out of
 * the list's items again.
 */
package app.core;

/** What a DisposableEffect that added item to list returns: on dispose the item leaves the list again. */
public final class Subscription {
    public final Object owner;
    public final Object item;
    public final ItemList list;

    public Subscription(Object owner, Object item, ItemList list) {
        this.owner = owner;
        this.item = item;
        this.list = list;
    }

    public void dispose() {
        list.items.remove(item);
    }
}

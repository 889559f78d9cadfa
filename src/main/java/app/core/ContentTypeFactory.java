/*
 * Supplies a lazy list with a content type for each item index.
 */
package app.core;

import java.util.List;

/** The content-type lambda that items(list) hands the lazy list by default: every item has none. */
public final class ContentTypeFactory implements a41 {
    public final int kind;
    public final List items;

    public ContentTypeFactory(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    /**
     * Returns null for every index. kind and items are held but never consulted, so all items
     * share one content type.
     */
    @Override
    public Object a(Object index) {
        return null;
    }
}

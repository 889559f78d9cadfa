/*
 * Adapts a per-item key function to the index-based key a lazy list asks for.
 */
package app.core;

import java.util.List;

/** The key lambda that items(list, key) hands the lazy list: an index maps to key(list[index]). */
public final class ItemKeyProvider implements a41 {
    public final int kind;
    public final a41 key;
    public final List items;

    public ItemKeyProvider(int kind, a41 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object a(Object index) {
        // The index arrives boxed and is cast to Integer; index 2 gives key(items[2]).
        return key.a(items.get((Integer) index));
    }
}

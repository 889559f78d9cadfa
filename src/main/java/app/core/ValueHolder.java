/*
 * Mutable box for one value; the no-argument constructor fills it with a fresh Object instead of
 * null.
 */
package app.core;

import java.util.HashMap;

public final class ValueHolder {
    public Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }

    public static CollectionUtils build(FocusDirections configure) {
        new ConfigBuilder(0);
        new HashMap<>();
        throw null;
    }

    public ValueHolder() {
        this.value = new Object();
    }
}

/*
 * Holds a single mutable HashMap of entries, created empty with the object.
 */
package app.core;

import java.util.HashMap;

public final class EntryMap2 {
    public final HashMap entries = new HashMap();

    public EntryMap2() {
    }
}

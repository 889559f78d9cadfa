/*
 * Holds one immutable snapshot of a library screen. The constructor applies a defaults bitmask, so
 * callers pass only the values they have and let the others fall back.
 */
package app.core;

import java.util.Collections;
import java.util.List;

/**
 * What a library screen shows: the type (a), its categories (b), the selected category id (c),
 * the items of that category or search (d) and the search text (e). Each set bit of defaults
 * replaces the argument at that position by its default (MOVIES, empty lists, null, "").
 */
public final class LibraryUiState {
    public final ContentType a;
    public final List b;
    public final String c;
    public final List d;
    public final String e;

    /**
     * Each bit is tested on its own. defaults = 5 (1 + 4) gives a = MOVIES and c = null, while b,
     * d and e keep the passed arguments. defaults = 0 keeps every argument as given, nulls
     * included.
     */
    public LibraryUiState(ContentType type, List categories, String selectedId, List items, String query, int defaults) {
        this.a = (defaults & 1) != 0 ? ContentType.MOVIES : type;
        this.b = (defaults & 2) != 0 ? Collections.emptyList() : categories;
        this.c = (defaults & 4) != 0 ? null : selectedId;
        this.d = (defaults & 8) != 0 ? Collections.emptyList() : items;
        this.e = (defaults & 16) != 0 ? "" : query;
    }
}

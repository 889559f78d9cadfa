/*
 * An immutable value with four public final fields. It defines no equals, so two entries with
 * equal fields are still different objects.
 */
package app.core;

/**
 * One group of the live TV group list: a provider group (API) or one of the app's own groups
 * (Favorite, Recently viewed), with the number of channels it holds.
 */
public final class FilterEntry {
    public final String id;
    public final String name;
    public final FilterType kind;
    public final int count;

    public FilterEntry(String id, String name, FilterType kind, int count) {
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.count = count;
    }
}

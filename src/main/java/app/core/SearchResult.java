/*
 * An immutable value holding a stream id, its display name and a channel number that is null when
 * none is given.
 */
package app.core;

/**
 * One live channel as the live TV screen lists and plays it: the stream id, its name and the
 * provider's channel number, if any.
 */
public final class SearchResult {
    public final int id;
    public final String name;
    public final Integer number;

    public SearchResult(int id, String name, Integer number) {
        this.id = id;
        this.name = name;
        this.number = number;
    }
}

/*
 * An immutable holder for the type string, which is set once at construction.
 */
package app.core;

/** The kind of content a library grid lists; its items are keyed by type and id ("movie:42"). */
public final class ContentSource {
    public final String type;

    public ContentSource(String type) {
        this.type = type;
    }
}

/*
 * An immutable pair of category id and display name, both set once in the constructor.
 */
package app.core;

/**
 * One category of a library screen: its id (a provider category, a genre id, or a reserved id
 * such as "__favorites__") and the name shown for it.
 */
public final class CategoryEvent {
    public final String id;
    public final String name;

    public CategoryEvent(String id, String name) {
        this.id = id;
        this.name = name;
    }
}

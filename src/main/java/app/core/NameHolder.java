/*
 * Holds one mutable name; the volatile field makes each write visible to reads on other threads.
 */
package app.core;

public final class NameHolder {
    public volatile String name;
}

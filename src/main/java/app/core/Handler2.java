/*
 * Callback contract receiving both change notifications and event notifications.
 */
package app.core;

public interface Handler2 {
    void handleChange(Change change);

    void handleEvent(Event event);
}

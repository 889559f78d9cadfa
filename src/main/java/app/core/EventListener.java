/*
 * Single-method callback taking an event payload and an extra int.
 */
package app.core;

public interface EventListener {
    void onEvent(EventPayload event, int i);
}

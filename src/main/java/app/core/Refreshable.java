/*
 * Listener contract adding one refresh callback on top of BaseListener.
 */
package app.core;

public interface Refreshable extends BaseListener {
    void refresh();
}

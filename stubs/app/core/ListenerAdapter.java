// Stands in for the adapter that wraps a ChangeListener for ListenerRegistry.
package app.core;

public final class ListenerAdapter {
    public final ChangeListener listener;

    public ListenerAdapter(ChangeListener listener) {
        this.listener = listener;
    }
}

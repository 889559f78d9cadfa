// Stands in for a listener type that ListenerAdapter wraps.
package app.core;

public interface ChangeListener {
    void onChanged();
}

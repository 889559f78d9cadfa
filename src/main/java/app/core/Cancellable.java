package app.core;

/**
 * Implemented by objects whose pending work can be stopped.
 */
public interface Cancellable {
    void cancel();
}

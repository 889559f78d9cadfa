package app.core;

/**
 * Implemented by objects whose pending work can be stopped.
 * Work that can be started and later cancelled.
 */
public interface Cancellable {
    void start();
    void cancel();
}

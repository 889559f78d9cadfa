package app.core;

/** Stands in for the media3 analytics listener callbacks ActionDispatcher sends: a session started, updated, stopped. */
public interface EventReceiver {
    void onStart(EventContext eventTime);

    void onUpdate(EventContext eventTime);

    void onStop(EventContext eventTime);
}

package app.core;

public interface Subscriber {
    /**
     * Takes a callback, so it may suspend; onValue takes none.
     */
    Object awaitNext(CoroutineCallback callback);

    void onValue(Object value);
}

// Stand-in for Compose UI's SemanticsPropertyReceiver: the handle a GestureListener is attached with.
package app.core;

public interface ListenerHandle {
    /** Sets a semantics value under a key (a SemanticsKeys.Key or a key name). */
    void put(Object key, Object value);
}

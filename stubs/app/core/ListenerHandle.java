// Stand-in for the handle a GestureListener is attached with.
package app.core;

public interface ListenerHandle {
}

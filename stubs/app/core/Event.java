// Stand-in for androidx.lifecycle's Lifecycle.Event.
package app.core;

public enum Event {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}

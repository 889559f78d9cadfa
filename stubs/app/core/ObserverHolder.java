// Stand-in for the Compose runtime's holder of the global write observer.
package app.core;

public final class ObserverHolder {
    public volatile Object observer;
}

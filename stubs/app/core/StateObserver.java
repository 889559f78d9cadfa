// Stand-in for lifecycle's LifecycleEventObserver: told of each lifecycle event of its owner.
package app.core;

public interface StateObserver {
    void onStateChanged(ResultSink owner, Event event);
}

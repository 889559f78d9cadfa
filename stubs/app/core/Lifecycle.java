// Stand-in for lifecycle's Lifecycle as LifecycleObserverAdapter names it: observers are added to it and removed from it.
package app.core;

public interface Lifecycle {
    void addObserver(StateObserver observer);
    void removeObserver(StateObserver observer);
}

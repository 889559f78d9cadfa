// Stand-in for the Compose runtime DerivedStateObserver: told before and after a derived state checks its dependencies.
package app.core;

public interface StateChangeObserver {
    void onBeginApplyChanges();

    void onEndApplyChanges();
}

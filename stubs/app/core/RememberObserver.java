// Stand-in for the Compose runtime RememberObserver: told when a remembered value enters or leaves a composition.
package app.core;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}

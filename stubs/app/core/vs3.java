// Stand-in for the controller that DeferredAction releases on dispose (l()).
package app.core;

public interface vs3 {
    void l();
}

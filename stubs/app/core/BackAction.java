// Stand-in for the back handler that a back-invoked callback runs.
package app.core;

public interface BackAction {
    void run();
}

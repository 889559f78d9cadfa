// Stand-in for the touch-phase callbacks that ForwardingListener implements.
package app.core;

public interface TouchCallbacks {
    void onDown();

    void onUp();

    void onCancel();
}

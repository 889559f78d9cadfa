// Stand-in for kotlinx.coroutines' CancelHandler: what a cancellable continuation runs when it is cancelled.
package app.core;

public interface CancelHandler {
    void invoke(Throwable cause);
}

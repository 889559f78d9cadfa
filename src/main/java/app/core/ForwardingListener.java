/*
 * Touch callbacks that clear the target's pending state when a touch lifts or is cancelled; a
 * press alone changes nothing.
 */
package app.core;

public final class ForwardingListener implements TouchCallbacks {
    public final ForwardingComposer target;

    public ForwardingListener(ForwardingComposer forwardingComposer) {
        this.target = forwardingComposer;
    }

    @Override
    public final void onCancel() {
        this.target.clearPending();
    }

    @Override
    public final void onDown() {
    }

    @Override
    public final void onUp() {
        this.target.clearPending();
    }
}

/*
 * Mutable holder for an enabled flag, two listeners and several Arrangement2 slots. Only the flag
 * and the listeners are reached through EdgeSpec methods. The content and edge slots are public
 * fields that callers read and write directly, and no code in this class checks them for null.
 */
package app.core;

public final class EdgeConfig implements EdgeSpec {
    public boolean enabled;
    public Arrangement2 bottomContent;
    public Arrangement2 footerContent;
    public Arrangement2 headerContent;
    public Arrangement2 topContent;
    public LambdaBase startListener;
    public LambdaBase endListener;
    public Arrangement2 endContent;
    public Arrangement2 trailingEdge;
    public Arrangement2 leadingEdge;
    public Arrangement2 startContent;

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void setStartListener(ListenerCallback startListener) {
        this.startListener = startListener;
    }

    @Override
    public final void setEndListener(ListenerCallback endListener) {
        this.endListener = endListener;
    }
}

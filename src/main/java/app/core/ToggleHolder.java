/*
 * Node that reports U() as its enabled flag and T() as false, and forwards each j receiver to the
 * callback.
 */
package app.core;

public final class ToggleHolder extends v62 implements jc3 {
    public boolean enabled;
    public a41 callback;

    @Override
    public final boolean T() {
        return false;
    }

    @Override
    public final boolean U() {
        return this.enabled;
    }

    @Override
    public final void j(gc3 receiver) {
        // The callback must be set before j runs, or this throws NullPointerException.
        this.callback.a(receiver);
    }
}

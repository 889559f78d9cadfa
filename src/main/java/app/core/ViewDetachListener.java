/*
 * One-shot listener: on detach it unregisters itself from the view, then calls x() on the probe.
 * Attach events are ignored.
 */
package app.core;

import android.view.View;

public final class ViewDetachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final nz2 probe;

    public ViewDetachListener(View view, nz2 probe) {
        this.view = view;
        this.probe = probe;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Removing the listener first keeps a later detach from reaching the probe again.
        this.view.removeOnAttachStateChangeListener(this);
        this.probe.x();
    }
}

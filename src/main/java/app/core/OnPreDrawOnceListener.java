/*
 * Runs a pending draw task once, just before the anchor view's next draw, after removing itself
 * from both the tree observer and the view's attach-state callbacks. If the view is detached
 * first, the same removal happens without running the task. The observer is fetched again on every
 * attach, because a ViewTreeObserver can stop being alive when the view moves to another window.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OnPreDrawOnceListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    public final View anchorView;
    public ViewTreeObserver observer;
    public final PendingDrawTask drawAction;

    public OnPreDrawOnceListener(View view, PendingDrawTask drawAction) {
        this.anchorView = view;
        this.observer = view.getViewTreeObserver();
        this.drawAction = drawAction;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.observer = view.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Calling removal on an observer that is no longer alive throws, so in that case the
        // view's current observer is used instead.
        boolean isAlive = this.observer.isAlive();
        View view2 = this.anchorView;
        if (isAlive) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            view2.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        // Removing the attach-state listener as well means a later detach cannot run this cleanup
        // a second time.
        view2.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final boolean onPreDraw() {
        boolean isAlive = this.observer.isAlive();
        View view = this.anchorView;
        if (isAlive) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
        this.drawAction.run();
        // Returning true lets the current draw go ahead.
        return true;
    }
}

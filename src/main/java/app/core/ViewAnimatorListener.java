/*
 * Follows one view's move animation for a holder tracked by a ViewAnimatorHost. On cancel it
 * zeroes the translation on each axis whose reset offset is non-zero. On end it detaches itself
 * from the animator, reports the finished move to the host, removes the holder from
 * moveAnimations, and then calls dispatchFinishedWhenDone.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {

    public final ViewAnimatorHost owner;
    public final ViewPropertyAnimator animator;
    public final ItemHolder holder;
    public final int resetX;
    public final int resetY;
    public final View view;

    public ViewAnimatorListener(ViewAnimatorHost viewAnimatorHost,
                                ItemHolder itemHolder,
                                int resetX,
                                View view,
                                int resetY,
                                ViewPropertyAnimator viewPropertyAnimator) {
        super();
        this.owner = viewAnimatorHost;
        this.holder = itemHolder;
        this.resetX = resetX;
        this.view = view;
        this.resetY = resetY;
        this.animator = viewPropertyAnimator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int x = this.resetX;
        View view = this.view;
        // Each axis is reset only when its offset is non-zero, so a move along one axis leaves the
        // other translation alone.
        if (x != 0) {
            view.setTranslationX(0.0f);
        }
        if (this.resetY != 0) {
            view.setTranslationY(0.0f);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Clearing the listener first stops this object from firing again if the same
        // ViewPropertyAnimator is reused for a later animation on this view.
        this.animator.setListener(null);
        ViewAnimatorHost viewAnimatorHost = owner;
        ItemHolder itemHolder = this.holder;
        viewAnimatorHost.dispatchMoveFinished(itemHolder);
        // The holder is removed before dispatchFinishedWhenDone runs, so that call sees
        // moveAnimations without it.
        viewAnimatorHost.moveAnimations.remove(itemHolder);
        viewAnimatorHost.dispatchFinishedWhenDone();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // getClass throws NullPointerException if owner is null; nothing else happens when the
        // animation starts.
        owner.getClass();
    }
}

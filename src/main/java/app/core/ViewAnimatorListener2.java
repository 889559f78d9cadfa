/*
 * Listener for one ViewPropertyAnimator during an item animation. When the animation ends it
 * detaches itself from the animator and resets the view's alpha and translation. It then reports
 * to the ItemAnimator that a removal finished and drops the holder from pendingRemovals. Mode 0
 * does this for the change's old holder and any other mode for its new holder. dispatchFinished
 * comes last, after the holder has left the pending list.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimatorListener2 extends AnimatorListenerAdapter {
    public final ChangeInfo holder;
    public final ItemAnimator owner;
    public final ViewPropertyAnimator second;
    public final View third;
    public final int cancellableScopes;

    /**
     * i picks the holder: 0 for changeInfo.oldHolder, any other value for newHolder.
     */
    public ViewAnimatorListener2(ItemAnimator itemAnimator, ChangeInfo changeInfo, ViewPropertyAnimator viewPropertyAnimator, View view, int i) {
        this.cancellableScopes = i;
        this.owner = itemAnimator;
        this.holder = changeInfo;
        this.second = viewPropertyAnimator;
        this.third = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.cancellableScopes) {
            case 0:
                // The listener stays set on the animator until cleared, so clearing it first keeps
                // later animations on the same view from calling back here.
                this.second.setListener(null);
                View view = this.third;
                // Resetting alpha and translation leaves the view in its normal state for reuse
                // after the animation.
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                ItemAnimator itemAnimator = this.owner;
                ChangeInfo changeInfo = this.holder;
                itemAnimator.dispatchRemoveFinished(changeInfo.oldHolder);
                // Removing the holder before dispatchFinished means the finish check no longer
                // counts it as pending.
                itemAnimator.pendingRemovals.remove(changeInfo.oldHolder);
                itemAnimator.dispatchFinished();
                return;
            default:
                this.second.setListener(null);
                View view2 = this.third;
                view2.setAlpha(1.0f);
                view2.setTranslationX(0.0f);
                view2.setTranslationY(0.0f);
                ItemAnimator itemAnimator2 = this.owner;
                ChangeInfo changeInfo2 = this.holder;
                itemAnimator2.dispatchRemoveFinished(changeInfo2.newHolder);
                itemAnimator2.pendingRemovals.remove(changeInfo2.newHolder);
                itemAnimator2.dispatchFinished();
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.cancellableScopes) {
            case 0:
                // Neither mode needs to do anything when the animation starts.
                this.owner.getClass();
                return;
            default:
                this.owner.getClass();
                return;
        }
    }
}

/*
 * Applies a ValueAnimator's float value to views, with one listener class choosing its branch by
 * an integer kind. Kinds 0 and 3 set that value as the alpha of up to three views held by a
 * FadeController. Kinds 1 and 2 pass it to FadeController.setProgress. Any other kind stores it as
 * an AnimatedOverlayView's progress and redraws that view. The target is cast inside each branch,
 * so a kind paired with the wrong target type throws ClassCastException on the first update.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationUpdateListener
    implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Fixed at construction, so one listener instance always takes the same branch and must be
     * paired with a target of the matching type.
     */
    public final int kind;
    public final Object target;

    public AnimationUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0 -> {
                FadeController w = (FadeController) target;
                // getClass() here only dereferences the target, so a null target fails before any
                // view is touched.
                w.getClass();
                // The value is unboxed as Float, so the animator must produce float values; an
                // animator of another value type throws here.
                float alpha = (Float) animation.getAnimatedValue();
                View firstView = w.firstView;
                // Each view is optional and a null one is skipped, so a controller with only one
                // or two views still fades.
                if (firstView != null) {
                    firstView.setAlpha(alpha);
                }
                View secondView = w.secondView;
                if (secondView != null) {
                    secondView.setAlpha(alpha);
                }
                View thirdView = w.thirdView;
                if (thirdView != null) {
                    thirdView.setAlpha(alpha);
                }
            }
            case 1 -> {
                FadeController w = (FadeController) target;
                w.getClass();
                w.setProgress((Float) animation.getAnimatedValue());
            }
            case 2 -> {
                FadeController w = (FadeController) target;
                w.getClass();
                w.setProgress((Float) animation.getAnimatedValue());
            }
            case 3 -> {
                FadeController w = (FadeController) target;
                w.getClass();
                float alpha = (Float) animation.getAnimatedValue();
                View firstView = w.firstView;
                if (firstView != null) {
                    firstView.setAlpha(alpha);
                }
                View secondView = w.secondView;
                if (secondView != null) {
                    secondView.setAlpha(alpha);
                }
                View thirdView = w.thirdView;
                if (thirdView != null) {
                    thirdView.setAlpha(alpha);
                }
            }
            default -> {
                AnimatedOverlayView o = (AnimatedOverlayView) target;
                o.getClass();
                o.progress = (Float) animation.getAnimatedValue();
                // Progress is stored before the invalidate call, so the redraw of the dirtyBounds
                // region reads the new value.
                o.invalidate(o.dirtyBounds);
            }
        }
    }
}

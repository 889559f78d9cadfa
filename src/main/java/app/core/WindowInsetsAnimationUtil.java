/*
 * Holds interpolator constants and static helpers that walk a view tree to deliver window-insets
 * animation events. Each dispatch method looks up the callback stored in the view's tag and calls
 * it if there is one. It then recurses into every child of a ViewGroup, handling a parent before
 * its children. In dispatchProgress each callback can replace the insets its subtree receives, and
 * applyInsetsGuard skips the view's own handling when a listener tag is set.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.mitvpro.future.R;

import java.util.List;

public final class WindowInsetsAnimationUtil extends Animator2 {
    public static final AccelerateInterpolator ACCELERATE;
    public static final DecelerateInterpolator DECELERATE;
    public static final PathInterpolator FAST_OUT_SLOW_IN = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final SpringInterpolator OVERSHOOT_INTERPOLATOR;

    static {
        OVERSHOOT_INTERPOLATOR = new SpringInterpolator(SpringInterpolator.DEFAULT_TENSION);
        DECELERATE = new DecelerateInterpolator(1.5f);
        ACCELERATE = new AccelerateInterpolator(1.5f);
    }

    public WindowInsetsAnimationUtil(Interpolator interpolator, long j) {
        super(interpolator, j);
    }

    public static void dispatchApplyInsets(View view) {
        // The callback is only looked up and then discarded, but the walk still visits every
        // descendant.
        getCallback(view);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchApplyInsets(viewGroup.getChildAt(i));
            }
        }
    }

    public static void dispatchAnimationEnd(View view, AnimationState animationState, AnimationEnd animationEnd) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            callback.onEnd(animationEnd);
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchAnimationEnd(viewGroup.getChildAt(i), animationState, animationEnd);
            }
        }
    }

    public static void dispatchAnimationStart(View view, WindowInsetsWrapper windowInsetsCompat, boolean z) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            // The callback keeps the starting insets, and the flag z reaches the children
            // unchanged.
            callback.insets = windowInsetsCompat;
            if (!z) {
                z = false;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchAnimationStart(viewGroup.getChildAt(i), windowInsetsCompat, z);
            }
        }
    }

    public static void dispatchProgress(View view, WindowInsetsWrapper windowInsetsCompat, List list) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            // A parent callback's returned insets are what its children receive, so a parent can
            // change insets before its descendants see them. Siblings are unaffected because the
            // reassignment only holds within this call.
            windowInsetsCompat = callback.onProgress(windowInsetsCompat);
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgress(viewGroup.getChildAt(i), windowInsetsCompat, list);
            }
        }
    }

    public static WindowInsets applyInsetsGuard(View view, WindowInsets windowInsets) {
        // When a window-insets listener tag is present, the insets are returned untouched instead
        // of being applied by the view.
        if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
            return windowInsets;
        }
        return view.onApplyWindowInsets(windowInsets);
    }

    public static InsetsAnimationCallback getCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        // A tag that is not a CallbackWrapper, including no tag at all, means the view has no
        // callback.
        if (tag instanceof CallbackWrapper) {
            return ((CallbackWrapper) tag).callback;
        }
        return null;
    }
}

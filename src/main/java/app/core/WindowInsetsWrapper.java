/*
 * Wraps platform WindowInsets in an implementation object chosen by the running API level, from 34
 * and up down to a fallback below 28. A factory also sets root insets, root view and system UI
 * visibility when the view is attached to a window. A copy constructor rebuilds an implementation
 * of the same kind where the API level allows it, and equality and hashing defer to that
 * implementation. A static helper shrinks inset values by given amounts without going below zero.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Field;
import java.util.Objects;

public final class WindowInsetsWrapper {
    /**
     * Assigned on every constructor path, including a null source in the copy constructor.
     */
    public final InsetsImpl insetsImpl;

    // Touches the implementation class for the running API level so it gets initialised.
    static {
        int i = Build.VERSION.SDK_INT;
        if (i >= 34) {
            int i2 = InsetsImpl34.apiMarker34;
        } else if (i >= 30) {
            int i3 = InsetsImpl30.apiMarker30;
        } else {
            WindowInsetsWrapper windowInsetsWrapper = InsetsImpl.defaultInsets;
        }
    }

    public WindowInsetsWrapper(WindowInsets windowInsets) {
        int i = Build.VERSION.SDK_INT;
        // Levels are checked from the highest down, so the newest matching implementation wins;
        // anything below 28 gets InsetsImpl21.
        if (i >= 34) {
            this.insetsImpl = new InsetsImpl34(this, windowInsets);
            return;
        }
        if (i >= 30) {
            this.insetsImpl = new InsetsImpl30(this, windowInsets);
            return;
        }
        if (i >= 29) {
            this.insetsImpl = new InsetsImpl29(this, windowInsets);
        } else if (i >= 28) {
            this.insetsImpl = new InsetsImpl28(this, windowInsets);
        } else {
            this.insetsImpl = new InsetsImpl21(this, windowInsets);
        }
    }

    /**
     * Each side becomes max(0, side minus amount), e.g. left 10 minus 15 gives 0; when no side
     * changes, the input instance itself is returned instead of a new one.
     */
    public static InsetValues subtract(InsetValues insets, int i, int i2, int i3, int i4) {
        int iMax = Math.max(0, insets.left - i);
        int iMax2 = Math.max(0, insets.top - i2);
        int iMax3 = Math.max(0, insets.right - i3);
        int iMax4 = Math.max(0, insets.bottom - i4);
        return (iMax == insets.left && iMax2 == insets.top && iMax3 == insets.right && iMax4 == insets.bottom) ? insets : InsetValues.of(iMax, iMax2, iMax3, iMax4);
    }

    public static WindowInsetsWrapper create(View view, WindowInsets windowInsets) {
        // requireNonNull throws NullPointerException for null insets before any other work.
        WindowInsetsWrapper windowInsetsWrapper = new WindowInsetsWrapper(Objects.requireNonNull(windowInsets));
        // For a null or detached view the wrapper carries only the given insets, without root
        // insets, root view or visibility.
        if (view != null && view.isAttachedToWindow()) {
            // Reading the field makes sure ViewFlags is initialised.
            Field field = ViewFlags.cachedField;
            // Root insets come from one helper on API 23 and up and from a legacy helper below
            // that.
            WindowInsetsWrapper rootWindowInsets = Build.VERSION.SDK_INT >= 23 ? WindowInsetsHelper.getRootWindowInsetsCompat(view) : WindowInsetsHelperLegacy.getRootWindowInsetsLegacy(view);
            InsetsImpl insetsImpl = windowInsetsWrapper.insetsImpl;
            insetsImpl.setRootWindowInsets(rootWindowInsets);
            insetsImpl.setRootView(view.getRootView());
            insetsImpl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return windowInsetsWrapper;
    }

    /**
     * Returns null whenever the implementation is not an InsetsImplRoot.
     */
    public final WindowInsets toWindowInsets() {
        InsetsImpl insetsImpl = this.insetsImpl;
        if (insetsImpl instanceof InsetsImplRoot) {
            return ((InsetsImplRoot) insetsImpl).windowInsets;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsWrapper)) {
            return false;
        }
        WindowInsetsWrapper windowInsetsWrapper = (WindowInsetsWrapper) obj;
        // Equality rests entirely on InsetsImpl.equals, so two distinct wrappers with equal
        // implementations compare equal.
        return java.util.Objects.equals(this.insetsImpl, windowInsetsWrapper.insetsImpl);
    }

    @Override
    public final int hashCode() {
        InsetsImpl insetsImpl = this.insetsImpl;
        if (insetsImpl == null) {
            return 0;
        }
        return insetsImpl.hashCode();
    }

    /**
     * A null source yields a wrapper with the base InsetsImpl. Otherwise the source's
     * implementation kind is kept only if the running API level supports it, checking from newest
     * down; failing that, the base InsetsImpl is used.
     */
    public WindowInsetsWrapper(WindowInsetsWrapper windowInsetsWrapper) {
        if (windowInsetsWrapper != null) {
            InsetsImpl insetsImpl = windowInsetsWrapper.insetsImpl;
            int i = Build.VERSION.SDK_INT;
            if (i >= 34 && (insetsImpl instanceof InsetsImpl34)) {
                this.insetsImpl = new InsetsImpl34(this, (InsetsImpl34) insetsImpl);
            } else if (i >= 30 && (insetsImpl instanceof InsetsImpl30)) {
                this.insetsImpl = new InsetsImpl30(this, (InsetsImpl30) insetsImpl);
            } else if (i >= 29 && (insetsImpl instanceof InsetsImpl29)) {
                this.insetsImpl = new InsetsImpl29(this, (InsetsImpl29) insetsImpl);
            } else if (i >= 28 && (insetsImpl instanceof InsetsImpl28)) {
                this.insetsImpl = new InsetsImpl28(this, (InsetsImpl28) insetsImpl);
            } else if (insetsImpl instanceof InsetsImpl21) {
                this.insetsImpl = new InsetsImpl21(this, (InsetsImpl21) insetsImpl);
            } else if (insetsImpl instanceof InsetsImplRoot) {
                this.insetsImpl = new InsetsImplRoot(this, (InsetsImplRoot) insetsImpl);
            } else {
                this.insetsImpl = new InsetsImpl(this);
            }
            insetsImpl.attach(this);
            return;
        }
        this.insetsImpl = new InsetsImpl(this);
    }
}

/*
 * Wraps another Drawable.ConstantState so that each drawable it creates comes back inside a
 * WrapperDrawable. Each newDrawable overload asks the delegate for a fresh drawable, stores it in
 * a new wrapper, and points the inner drawable's callback at the wrapper's callback. Theme support
 * and changing configurations are reported straight from the delegate.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableStateWrapper extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;

    public DrawableStateWrapper(Drawable.ConstantState state) {
        delegate = state;
    }

    @Override
    public final boolean canApplyTheme() {
        return delegate.canApplyTheme();
    }

    @Override
    public final int getChangingConfigurations() {
        return delegate.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        WrapperDrawable wrapper = new WrapperDrawable(null);
        Drawable inner = delegate.newDrawable();
        wrapper.drawable = inner;
        // Routes the inner drawable's invalidate and schedule requests to the wrapper's callback;
        // the other two overloads repeat this step.
        inner.setCallback(wrapper.callback);
        return wrapper;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        WrapperDrawable wrapper = new WrapperDrawable(null);
        Drawable inner = delegate.newDrawable(resources);
        wrapper.drawable = inner;
        inner.setCallback(wrapper.callback);
        return wrapper;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        WrapperDrawable wrapper = new WrapperDrawable(null);
        Drawable inner = delegate.newDrawable(resources, theme);
        wrapper.drawable = inner;
        inner.setCallback(wrapper.callback);
        return wrapper;
    }
}

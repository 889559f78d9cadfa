package app.core;

import android.view.View;

/**
 * Stands in for androidx.core's WindowInsetsCompat.Impl: the part of WindowInsetsWrapper that
 * differs by API level, with the root window data a view attached to a window gives it. This base
 * holds no platform insets (the consumed insets).
 */
public class InsetsImpl {
    public static final WindowInsetsWrapper defaultInsets = new WindowInsetsWrapper((WindowInsetsWrapper) null);

    public final WindowInsetsWrapper host;
    /**
     * These are stored even in this base, whereas androidx's base Impl drops root window data and
     * only Impl20 and up keep it.
     */
    public WindowInsetsWrapper rootWindowInsets;
    public View rootView;
    public int systemUiVisibility;

    public InsetsImpl(WindowInsetsWrapper host) {
        this.host = host;
    }

    public void setRootWindowInsets(WindowInsetsWrapper rootWindowInsets) {
        this.rootWindowInsets = rootWindowInsets;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void setSystemUiVisibility(int visibility) {
        this.systemUiVisibility = visibility;
    }

    /** Copies the root window data into a copy's implementation. */
    public void attach(WindowInsetsWrapper copy) {
        copy.insetsImpl.setRootWindowInsets(rootWindowInsets);
        copy.insetsImpl.setRootView(rootView);
        copy.insetsImpl.setSystemUiVisibility(systemUiVisibility);
    }
}

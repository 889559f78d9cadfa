package app.core;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    /**
     * Returns null when the view has no root insets, for example before it is attached to a
     * window.
     */
    public static WindowInsetsCompat getRootWindowInsetsCompat(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        WindowInsetsCompat insets = WindowInsetsCompat.create(null, rootWindowInsets);
        i94 impl = insets.insetsImpl;
        // The insets are set up with themselves and the root view before being returned.
        impl.s(insets);
        impl.d(view.getRootView());
        return insets;
    }
}

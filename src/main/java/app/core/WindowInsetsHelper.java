/*
 * Wraps a view's root window insets, returning null when there are none, and links the wrapper to
 * itself and to the view's root view.
 */
package app.core;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static WindowInsetsWrapper getRootWindowInsetsCompat(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        WindowInsetsWrapper insets = WindowInsetsWrapper.create(null, rootWindowInsets);
        InsetsImpl impl = insets.insetsImpl;
        impl.setRootWindowInsets(insets);
        impl.setRootView(view.getRootView());
        return insets;
    }
}

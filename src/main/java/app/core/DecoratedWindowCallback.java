/*
 * Builds a window insets controller for a window and its view handle, leaving all the work to
 * BaseWindowInsetsController.
 */
package app.core;

import android.view.Window;

public final class DecoratedWindowCallback extends BaseWindowInsetsController {
    public DecoratedWindowCallback(Window window, WindowViewHandle view) {
        super(window, view);
    }
}

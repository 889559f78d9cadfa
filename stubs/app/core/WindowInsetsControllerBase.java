// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30: the window's own insets controller.
package app.core;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsControllerBase extends ComposeHelpers {
    public final Window window;
    public final InsetsControllerHelper keyboard;
    public final WindowInsetsController insetsController;

    protected WindowInsetsControllerBase(Window window, InsetsControllerHelper keyboard) {
        this.window = window;
        this.keyboard = keyboard;
        this.insetsController = window.getInsetsController();
    }

    /** Hides the system bars. */
    @Override
    public void onEnter() {
        insetsController.hide(WindowInsets.Type.systemBars());
    }

    /** A swipe shows the bars for a while. */
    @Override
    public void onExit() {
        applySystemBarsBehavior();
    }

    public abstract void applySystemBarsBehavior();
}

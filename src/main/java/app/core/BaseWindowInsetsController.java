/*
 * Window insets controller base whose applySystemBarsBehavior always passes the constant 2 to
 * setSystemBarsBehavior on the inherited controller.
 */
package app.core;

import android.view.Window;

public abstract class BaseWindowInsetsController extends WindowInsetsControllerBase {
    public BaseWindowInsetsController(Window window, InsetsControllerHelper insetsControllerHelper) {
        super(window, insetsControllerHelper);
    }

    @Override
    public final void applySystemBarsBehavior() {
        this.insetsController.setSystemBarsBehavior(2);
    }
}

// Stand-in for Compose UI's focus interop helpers: a Compose focus direction as Android's, and a focus request to an Android view.
package app.core;

import android.graphics.Rect;
import android.view.View;

public final class FocusUtils {
    private FocusUtils() {
    }

    /** Compose's Next 1, Previous 2, Left 3, Right 4, Up 5, Down 6 as View.FOCUS_*; null for Enter, Exit and any other. */
    public static Integer toAndroidDirection(int direction) {
        switch (direction) {
            case 1:
                return View.FOCUS_FORWARD;
            case 2:
                return View.FOCUS_BACKWARD;
            case 3:
                return View.FOCUS_LEFT;
            case 4:
                return View.FOCUS_RIGHT;
            case 5:
                return View.FOCUS_UP;
            case 6:
                return View.FOCUS_DOWN;
            default:
                return null;
        }
    }

    /** Asks view to take focus moving in direction, from rect when one is given. */
    public static boolean requestFocus(View view, int direction, Rect rect) {
        return rect == null ? view.requestFocus(direction) : view.requestFocus(direction, rect);
    }
}

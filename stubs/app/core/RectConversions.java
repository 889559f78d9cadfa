// Stand-in for Compose UI's Rect.toAndroidRect: a Compose rectangle as android.graphics.Rect, edges truncated to whole pixels.
package app.core;

import android.graphics.Rect;

public final class RectConversions {
    private RectConversions() {
    }

    public static Rect toAndroidRect(FocusRect rect) {
        return new Rect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
    }
}

package app.core;

import android.view.View;

/** Stands in for androidx.core's pre-API-23 root insets lookup; the app runs on API 23 and up, where the platform gives them. */
public final class WindowInsetsHelperLegacy {
    private WindowInsetsHelperLegacy() {
    }

    /**
     * Always null here, while androidx.core's pre-23 lookup reads the attach info by reflection
     * and can return insets.
     */
    public static WindowInsetsWrapper getRootWindowInsetsLegacy(View view) {
        return null;
    }
}

package app.core;

import android.view.WindowInsets;

/** Stands in for androidx.core's WindowInsetsCompat.Impl30 (API 30 and up). */
public class InsetsImpl30 extends InsetsImpl29 {
    /** Read to initialise the class for the running API level. */
    public static final int apiMarker30 = 30;

    /**
     * Lacks Impl30's typed getInsets and isVisible.
     */
    public InsetsImpl30(WindowInsetsWrapper host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }

    public InsetsImpl30(WindowInsetsWrapper host, InsetsImpl30 other) {
        super(host, other);
    }
}

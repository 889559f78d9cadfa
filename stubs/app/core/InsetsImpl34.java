package app.core;

import android.view.WindowInsets;

/** Stands in for androidx.core's WindowInsetsCompat.Impl34 (API 34 and up). */
public class InsetsImpl34 extends InsetsImpl30 {
    /** Read to initialise the class for the running API level. */
    public static final int apiMarker34 = 34;

    /**
     * Lacks Impl34's typed getInsets and isVisible overrides.
     */
    public InsetsImpl34(WindowInsetsWrapper host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }

    public InsetsImpl34(WindowInsetsWrapper host, InsetsImpl34 other) {
        super(host, other);
    }
}

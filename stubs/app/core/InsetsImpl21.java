package app.core;

import android.view.WindowInsets;

/** Stands in for androidx.core's WindowInsetsCompat.Impl21 (API 21 and up). */
public class InsetsImpl21 extends InsetsImplRoot {
    /**
     * Adds none of Impl21's stable-insets methods.
     */
    public InsetsImpl21(WindowInsetsWrapper host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }

    public InsetsImpl21(WindowInsetsWrapper host, InsetsImpl21 other) {
        super(host, other);
    }
}

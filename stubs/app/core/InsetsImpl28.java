package app.core;

import android.view.WindowInsets;

/** Stands in for androidx.core's WindowInsetsCompat.Impl28 (API 28 and up). */
public class InsetsImpl28 extends InsetsImpl21 {
    /**
     * Adds none of Impl28's display-cutout methods.
     */
    public InsetsImpl28(WindowInsetsWrapper host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }

    public InsetsImpl28(WindowInsetsWrapper host, InsetsImpl28 other) {
        super(host, other);
    }
}

package app.core;

import android.view.WindowInsets;

/** Stands in for androidx.core's WindowInsetsCompat.Impl29 (API 29 and up). */
public class InsetsImpl29 extends InsetsImpl28 {
    /**
     * Lacks Impl29's gesture and tappable-element insets.
     */
    public InsetsImpl29(WindowInsetsWrapper host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }

    public InsetsImpl29(WindowInsetsWrapper host, InsetsImpl29 other) {
        super(host, other);
    }
}

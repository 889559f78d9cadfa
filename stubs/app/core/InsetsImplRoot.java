/*
 * Holds only the platform insets; androidx's Impl20 also reads system-window insets and roundness
 * from them.
 */
package app.core;

import android.view.WindowInsets;

/** Stands in for androidx.core's WindowInsetsCompat.Impl20: the implementation over platform WindowInsets. */
public class InsetsImplRoot extends InsetsImpl {
    public final WindowInsets windowInsets;

    public InsetsImplRoot(WindowInsetsWrapper host, WindowInsets windowInsets) {
        super(host);
        this.windowInsets = windowInsets;
    }

    public InsetsImplRoot(WindowInsetsWrapper host, InsetsImplRoot other) {
        this(host, new WindowInsets(other.windowInsets));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsImplRoot && java.util.Objects.equals(windowInsets, ((InsetsImplRoot) other).windowInsets);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(windowInsets);
    }
}

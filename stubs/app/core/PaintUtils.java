package app.core;

import android.graphics.Paint;

/** Stands in for Compose UI's text paint helpers: an alpha from 0 to 1 onto a platform Paint (NaN keeps it). */
public final class PaintUtils {
    private PaintUtils() {
    }

    public static void setAlpha(Paint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
        }
    }
}

/*
 * Image sink backed by an Android Drawable, with size, memory estimate and drawing all delegated
 * to that drawable. It never reports itself opaque, and equality depends only on the wrapped
 * drawable.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class DrawableImage implements Sink {
    public final Drawable drawable;

    public DrawableImage(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final int getWidth() {
        return DrawableSizes.widthOf(this.drawable);
    }

    @Override
    public final int getHeight() {
        return DrawableSizes.heightOf(this.drawable);
    }

    @Override
    public final long getMemorySize() {
        Drawable drawable = this.drawable;
        // Estimates 4 bytes per pixel using long math so large sizes do not overflow int; for
        // example, 100 x 50 gives 20,000.
        long size = ((long) DrawableSizes.heightOf(drawable)) * ((long) 4) * ((long) DrawableSizes.widthOf(drawable));
        // A negative product is reported as 0; for example, width -1 and height 50 give -200,
        // which becomes 0.
        if (size < 0) {
            return 0;
        }
        return size;
    }

    @Override
    public final boolean isOpaque() {
        return false;
    }

    @Override
    public final void draw(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableImage)) {
            return false;
        }
        DrawableImage drawableImage = (DrawableImage) obj;
        return Intrinsics.areEqual(this.drawable, drawableImage.drawable);
    }

    @Override
    public final int hashCode() {
        // 1237 is Boolean.hashCode(false), matching the fixed shareable=false that toString
        // prints.
        return (this.drawable.hashCode() * 31) + 1237;
    }

    @Override
    public final String toString() {
        return "DrawableImage(drawable=" + this.drawable + ", shareable=false)";
    }
}

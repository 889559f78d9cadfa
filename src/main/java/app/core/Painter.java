/*
 * Base for drawable content. draw applies alpha, color filter and layout direction, insets the
 * drawing area to the requested size and then calls the subclass's onDraw. A subclass that handles
 * alpha or a filter itself returns true from the matching hook; otherwise draw puts that setting
 * on a lazily created paint and draws inside a layer. The last values are cached so that hooks run
 * only when a value changes.
 */
package app.core;

public abstract class Painter {
    /**
     * Returning true means the subclass applied the alpha itself, so draw adds no layer for it.
     */
    public boolean applyAlpha(float f) {
        return false;
    }

    public boolean applyColorFilter(ColorFilter colorFilter) {
        return false;
    }

    public void applyLayoutDirection(LayoutDirection2 layoutDirection) {
    }

    public abstract long getIntrinsicSize();

    public abstract void onDraw(DrawScope drawScope);

    /**
     * Last values passed to draw, compared on the next call to skip unchanged work.
     */
    public ColorFilter colorFilter;
    public float alpha = 1.0f;
    public LayoutDirection2 layoutDirection = LayoutDirection2.Ltr;
    public MacSpec paint;
    /**
     * Whether onDraw must run inside a layer drawn with paint.
     */
    public boolean usingLayer;

    public final void draw(DrawScope drawScope, long sizePacked, float f, ColorFilter colorFilter) {
        CanvasPainter canvas = drawScope.canvas;
        // Alpha 1.0 needs no layer, so the paint is reset and layering is turned off; any other
        // value goes on the paint and turns layering on.
        if (this.alpha != f) {
            if (!this.applyAlpha(f)) {
                if (f == 1.0f) {
                    MacSpec macSpec = this.paint;
                    if (macSpec != null) {
                        macSpec.setAlpha(f);
                    }
                    this.usingLayer = false;
                } else {
                    MacSpec macSpec2 = this.paint;
                    if (macSpec2 == null) {
                        macSpec2 = FocusChecks.newPaint();
                        this.paint = macSpec2;
                    }
                    macSpec2.setAlpha(f);
                    this.usingLayer = true;
                }
            }
            this.alpha = f;
        }
        if (!Checks.areEqual(this.colorFilter, colorFilter)) {
            if (!this.applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    MacSpec macSpec3 = this.paint;
                    if (macSpec3 != null) {
                        macSpec3.setColorFilter(null);
                    }
                    this.usingLayer = false;
                } else {
                    MacSpec macSpec4 = this.paint;
                    if (macSpec4 == null) {
                        macSpec4 = FocusChecks.newPaint();
                        this.paint = macSpec4;
                    }
                    macSpec4.setColorFilter(colorFilter);
                    this.usingLayer = true;
                }
            }
            this.colorFilter = colorFilter;
        }
        LayoutDirection2 layoutDirection = drawScope.getLayoutDirection();
        if (this.layoutDirection != layoutDirection) {
            this.applyLayoutDirection(layoutDirection);
            this.layoutDirection = layoutDirection;
        }
        // Packed sizes hold the width's float bits in the high 32 bits and the height's in the low
        // 32 bits; e.g. a 200×100 scope and 150×80 content give insets of 50 and 20.
        float insetX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - Float.intBitsToFloat((int) (sizePacked >> 32));
        float insetY = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - Float.intBitsToFloat((int) (sizePacked & 4294967295L));
        ((ValueWrapper) canvas.sizeHolder.transform).setBounds(0.0f, 0.0f, insetX, insetY);
        // Alpha of 0 or less, or a requested side that is not positive, skips onDraw, but the
        // inset is still undone.
        if (f > 0.0f) {
            try {
                if (Float.intBitsToFloat((int) (sizePacked >> 32)) > 0.0f && Float.intBitsToFloat((int) (sizePacked & 4294967295L)) > 0.0f) {
                    if (this.usingLayer) {
                        long widthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (sizePacked >> 32)));
                        // The layer covers the requested size from the origin, rebuilt from the
                        // width and height bits.
                        LayerBounds layerBounds = TableInfoReader.createRect(0L, (Float.floatToRawIntBits(Float.intBitsToFloat((int) (sizePacked & 4294967295L))) & 4294967295L) | (widthBits << 32));
                        Matrix2 jaggedPathHelper = canvas.sizeHolder.canvas();
                        MacSpec paint = this.paint;
                        if (paint == null) {
                            paint = FocusChecks.newPaint();
                            this.paint = paint;
                        }
                        // pop runs even if onDraw throws, so each push stays matched by a pop.
                        try {
                            jaggedPathHelper.push(layerBounds, paint);
                            this.onDraw(drawScope);
                        } finally {
                            jaggedPathHelper.pop();
                        }
                    } else {
                        this.onDraw(drawScope);
                    }
                }
            } catch (Throwable th) {
                ((ValueWrapper) canvas.sizeHolder.transform).setBounds(-0.0f, -0.0f, -insetX, -insetY);
                // On failure the negated inset is applied before rethrowing, as on the normal
                // path, so the shared transform is left as it was found.
                throw th;
            }
        }
        ((ValueWrapper) canvas.sizeHolder.transform).setBounds(-0.0f, -0.0f, -insetX, -insetY);
    }
}

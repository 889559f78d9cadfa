/*
 * Text span that colours characters with a brush. On each draw-state update it applies the span's
 * alpha to the paint and installs the shader currently held by a derived state built over this
 * span.
 */
package app.core;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class BrushShaderSpan extends CharacterStyle implements UpdateAppearance {
    public final float alpha;
    public final Brush brush;
    public final Deferred size;
    public final DerivedState shader;

    public BrushShaderSpan(Brush brush, float f) {
        this.brush = brush;
        this.alpha = f;
        // packed NaN width and height, i.e. an unspecified size
        this.size = Futures.createState(new SizeUtils(9205357640488583168L));
        this.shader = Futures.createDerivedState(new ShaderProvider(28, this));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        ClassUtil.applyAlpha(textPaint, this.alpha);
        textPaint.setShader((Shader) this.shader.getValue());
    }
}

/*
 * TextPaint that remembers the last brush, color, blend mode, draw style, shadow and decoration it
 * applied, and skips the work when the same value comes again. A color and a shader brush exclude
 * each other: applyColor clears the cached brush, size and shader, and a shader brush clears the
 * remembered color. A PaintWrapper around this paint is created on first use and then reused for
 * the blend mode, shader and stroke settings.
 */
package app.core;

import kotlin.Lazy;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

/**
 * StyledTextPaint: one instance holds all the cached state below, so later apply calls compare
 * against what earlier calls set.
 */
public final class StyledTextPaint extends TextPaint
{
    public Brush brush;
    public ColorValue color;
    public int colorValue;
    public TextDecoration decoration;
    public DrawStyle drawStyle;
    /**
     * Holder of the shader for the current shader brush and size. It is null when no shader brush
     * is active.
     */
    public Lazy shaderHolder;
    public TextShadow shadow;
    public SizeValue sizeCache;
    public PaintWrapper nativeDelegate;
    
    public final PaintWrapper getNativeDelegate() {
        final PaintWrapper existing = this.nativeDelegate;
        if (existing != null) {
            return existing;
        }
        final PaintWrapper created = new PaintWrapper((Paint)this);
        return this.nativeDelegate = created;
    }
    
    public final void applyBlendMode(final int colorValue) {
        // The field starts at 0, so a first call with 0 does nothing.
        if (colorValue == this.colorValue) {
            return;
        }
        this.getNativeDelegate().setBlendMode(colorValue);
        this.colorValue = colorValue;
    }
    
    public final void applyBrush(final Brush b, final long size, final float alpha) {
        // A null brush drops the shader together with the cached brush and size.
        if (b == null) {
            this.shaderHolder = null;
            this.brush = null;
            this.sizeCache = null;
            super.setShader((Shader)null);
            return;
        }
        if (b instanceof SolidBrush) {
            // A solid brush becomes a plain color with alpha folded in, and applyColor then clears
            // any shader state.
            this.applyColor(UnitFactory.applyAlpha(((SolidBrush)b).value, alpha));
            return;
        }
        // Brushes of any other type leave the paint unchanged.
        if (!(b instanceof ShaderBrush)) {
            return;
        }
        // Rebuild the shader only when the brush or the size changed
        Label_0116: {
            if (Intrinsics.areEqual(this.brush, b)) {
                final SizeValue cachedSize = this.sizeCache;
                if (cachedSize != null && SizeValue.same(cachedSize.packed, size)) {
                    break Label_0116;
                }
            }
            // For this size constant no new holder is built, and whatever holder is already cached
            // is applied below.
            if (size != 9205357640488583168L) {
                this.brush = b;
                this.sizeCache = new SizeValue(size);
                this.shaderHolder = StateFactory.derived((Action0)new ShaderSupplier(0, size, b));
            }
        }
        final PaintWrapper delegate = this.getNativeDelegate();
        final Lazy shaderHolder = this.shaderHolder;
        delegate.setShader((shaderHolder != null) ? ((Shader)shaderHolder.getValue()) : null);
        // Clearing color makes the next applyColor set the color again, even with an unchanged
        // value.
        this.color = null;
        PaintUtils.setAlpha((Paint)this, alpha);
    }
    
    public final void applyColor(final long n) {
        final ColorValue color = this.color;
        // Runs when no color is remembered or the packed value differs. A value of 16L is ignored
        // entirely.
        if ((color != null) ? (!ColorValue.same(color.packed, n)) : true) {
            if (n != 16L) {
                this.color = new ColorValue(n);
                super.setColor(ColorConversions.toArgb(n));
                // Dropping the brush and size cache makes a later applyBrush with the same shader
                // brush rebuild its shader.
                this.shaderHolder = null;
                this.brush = null;
                this.sizeCache = null;
                super.setShader((Shader)null);
            }
        }
    }
    
    public final void applyDrawStyle(final DrawStyle style) {
        if (style == null) {
            return;
        }
        // A null style or an unchanged style keeps the current settings.
        if (Intrinsics.areEqual(this.drawStyle, style)) {
            return;
        }
        this.drawStyle = style;
        // FILL is set through the plain Paint style. A stroke style sets width, miter, join and
        // cap through the wrapper and clears any path effect. Any other style is remembered but
        // changes nothing.
        if (style.equals(DrawStyles.FILL)) {
            super.setStyle(Paint.Style.FILL);
            return;
        }
        if (style instanceof StrokeStyle) {
            this.getNativeDelegate().setStyle(1);
            this.getNativeDelegate().setStrokeWidth(((StrokeStyle)style).width);
            this.getNativeDelegate().paint.setStrokeMiter(((StrokeStyle)style).miter);
            this.getNativeDelegate().setStrokeJoin(((StrokeStyle)style).join);
            this.getNativeDelegate().setStrokeCap(((StrokeStyle)style).cap);
            this.getNativeDelegate().paint.setPathEffect(null);
        }
    }
    
    public final void applyShadow(final TextShadow shadow) {
        if (shadow == null) {
            return;
        }
        if (Intrinsics.areEqual(this.shadow, shadow)) {
            return;
        }
        this.shadow = shadow;
        // NONE removes the shadow layer but is still remembered, so repeating NONE returns early.
        if (shadow.equals(TextShadow.NONE)) {
            super.clearShadowLayer();
            return;
        }
        final TextShadow current = this.shadow;
        final float blurRadius = current.blurRadius;
        float radius;
        // Paint.setShadowLayer removes the shadow when the radius is 0, so a zero blur is sent as
        // the smallest positive float to keep a sharp shadow.
        if (blurRadius == 0.0f) {
            radius = Float.MIN_VALUE;
        }
        else {
            radius = blurRadius;
        }
        // offset packs x as float bits in the high 32 bits and y in the low 32 bits.
        super.setShadowLayer(radius, Float.intBitsToFloat((int)(current.offset >> 32)), Float.intBitsToFloat((int)(this.shadow.offset & 0xFFFFFFFFL)), ColorConversions.toArgb(this.shadow.color));
    }
    
    public final void applyTextDecoration(final TextDecoration decoration) {
        if (decoration == null) {
            return;
        }
        if (Intrinsics.areEqual(this.decoration, decoration)) {
            return;
        }
        this.decoration = decoration;
        final int mask = decoration.mask;
        // (mask | bit) == mask holds only when that bit is set. Bit 0x1 turns on underline and bit
        // 0x2 turns on strike-through, so a mask of 3 sets both and a mask of 2 sets only
        // strike-through.
        super.setUnderlineText((mask | 0x1) == mask);
        final int currentMask = this.decoration.mask;
        super.setStrikeThruText((currentMask | 0x2) == currentMask);
    }

    public StyledTextPaint(final int flags) {
        super(flags);
    }
}

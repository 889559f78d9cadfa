/*
 * Foreground style value that pairs a ShaderPaintBrush with an alpha and reports no solid color.
 * It compares and hashes by both fields, so equal instances can stand in for one another.
 */
package app.core;

import kotlin.jvm.functions.Function0;

/**
 * A foreground style drawn with a brush at a given alpha.
 */
public final class BrushStyle
implements ForegroundStyle {
    public final ShaderPaintBrush brush;
    public final float alpha;

    public BrushStyle(ShaderPaintBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }

    @Override
    public ForegroundStyle takeOrElse(Function0 other) {
        return (!equals(UnspecifiedStyle.INSTANCE)) ? this : (ForegroundStyle) other.invoke();
    }

    @Override
    public ForegroundStyle merge(ForegroundStyle other) {
        return ResourceUtils.mergeDimension(this, other);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof BrushStyle))
            return false;
        BrushStyle brushStyle = (BrushStyle) obj;
        // Float.compare rather than == makes NaN alphas equal and keeps 0.0f and -0.0f apart,
        // which matches the Float hash used below.
        return RuntimeChecks.areEqual(this.brush, brushStyle.brush) && Float.compare(this.alpha, brushStyle.alpha) == 0;
    }

    @Override
    public int hashCode() {
        // Combines the hashes with the usual multiplier: the brush hash times 31 plus the alpha
        // hash, so equal objects hash alike.
        return Float.valueOf(this.alpha).hashCode() + (
            this.brush.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BrushStyle(value=");
        builder.append(this.brush);
        builder.append(", alpha=");
        return FormatSupport.appendAndClose(builder, alpha, ')');
    }

    @Override
    public PaintBrush brush() {
        return this.brush;
    }

    @Override
    public long color() {
        int defaultIndex = Colors.DEFAULT_INDEX;
        // Always Colors.UNSPECIFIED, whatever the brush or alpha.
        return Colors.UNSPECIFIED;
    }

    @Override
    public float alpha() {
        return this.alpha;
    }

}

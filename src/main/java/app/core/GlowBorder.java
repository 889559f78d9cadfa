/*
 * Draw-behind lambda that paints a rounded bar centered vertically in the draw area, with an
 * optional gradient fill and an optional glow. The bar's height, x start, width, colors and glow
 * settings are fixed at construction. invoke packs every offset, size and corner radius into a
 * long holding two floats (the first in the high 32 bits, the second in the low 32 bits) and
 * passes them to the jx0 drawing helpers, p for the gradient and q for solid shapes.
 */
package app.core;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GlowBorder implements Function1 {
    public final float barHeight;
    public final boolean gradientEnabled;
    public final long gradientColor;
    public final float left;
    public final float width;
    public final boolean glowEnabled;
    public final float glowSpread;
    public final long glowColor;
    public final float glowAlpha;
    public final float glowStrokeWidth;

    public GlowBorder(float barHeight, boolean gradientEnabled, long gradientColor, float left, float width, boolean glowEnabled, float glowSpread, long glowColor, float glowAlpha, float glowStrokeWidth) {
        this.barHeight = barHeight;
        this.gradientEnabled = gradientEnabled;
        this.gradientColor = gradientColor;
        this.left = left;
        this.width = width;
        this.glowEnabled = glowEnabled;
        this.glowSpread = glowSpread;
        this.glowColor = glowColor;
        this.glowAlpha = glowAlpha;
        this.glowStrokeWidth = glowStrokeWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.q(drawScope, "$this$drawBehind");
        // The float in the low 32 bits of c() is the extent the bar is centered in. For example,
        // 40 with barHeight 8 gives a top of 16.
        float top = (Float.intBitsToFloat((int) (drawScope.c() & 4294967295L)) - this.barHeight) / 2.0f;
        float radius = this.barHeight / 2.0f;
        // Both halves of the radius are half the bar height, so the ends are fully rounded.
        long cornerRadius = (((long) Float.floatToRawIntBits(radius)) << 32) | (((long) Float.floatToRawIntBits(radius)) & 4294967295L);
        float startX = this.left;
        float barWidth = this.width;
        // The gradient runs from startX to startX+barWidth in the same color, with alpha 0.42 at
        // the start, 0.22 in the middle and 0.03 at the end.
        if (this.gradientEnabled) {
            Float startStop = Float.valueOf(0.0f);
            long color = this.gradientColor;
            o10 startColor = new o10(o10.a(color, 0.42f));
            Float middleStop = Float.valueOf(0.5f);
            o10 middleColor = new o10(o10.a(color, 0.22f));
            Float endStop = Float.valueOf(1.0f);
            jx0.p(drawScope, i64.s(new Pair[]{new Pair(startStop, startColor), new Pair(middleStop, middleColor), new Pair(endStop, new o10(o10.a(color, 0.03f)))}, startX, startX + barWidth, 8), (((long) Float.floatToRawIntBits(startX)) << 32) | (((long) Float.floatToRawIntBits(top)) & 4294967295L), (((long) Float.floatToRawIntBits(barWidth)) << 32) | (((long) Float.floatToRawIntBits(this.barHeight)) & 4294967295L), cornerRadius, null, 240);
        }
        if (this.glowEnabled) {
            // Without a gradient, a faint o10.c fill at alpha 0.07 gives the glow a body.
            if (!this.gradientEnabled) {
                jx0.q(drawScope, o10.a(o10.c, 0.07f), (((long) Float.floatToRawIntBits(startX)) << 32) | (((long) Float.floatToRawIntBits(top)) & 4294967295L), (((long) Float.floatToRawIntBits(barWidth)) << 32) | (((long) Float.floatToRawIntBits(this.barHeight)) & 4294967295L), cornerRadius, null, 240);
            }
            // four outlines, each wider and fainter than the previous one
            for (int step = 0; step < 4; step++) {
                // Step i grows the outline by i*glowSpread on every side and the corner radius by
                // the same amount, so the outlines stay concentric. Alpha is
                // glowAlpha*0.85/(i+1)^1.7, so glowAlpha 1 gives about 0.85, 0.26, 0.13 and 0.08.
                float offset = ((float) step) * this.glowSpread;
                jx0.q(drawScope, o10.a(this.glowColor, (this.glowAlpha * 0.85f) / ((float) Math.pow((float) (step + 1), 1.7f))), (((long) Float.floatToRawIntBits(startX - offset)) << 32) | (((long) Float.floatToRawIntBits(top - offset)) & 4294967295L), (((long) Float.floatToRawIntBits((barWidth + (offset * 2.0f)))) << 32) | (((long) Float.floatToRawIntBits(this.barHeight + (offset * 2.0f))) & 4294967295L), (((long) Float.floatToRawIntBits(radius + offset)) << 32) | (((long) Float.floatToRawIntBits(radius + offset)) & 4294967295L), new sn3(this.glowStrokeWidth, 0.0f, 0, 0, 30), 224);
            }
        }
        return Unit.INSTANCE;
    }
}

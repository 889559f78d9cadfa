/*
 * Oklab color space built from linear matrix products around a per-channel cube root. convertRgb
 * maps RGB through toLmsMatrix, takes cube roots, then applies fromLmsMatrix to get L, a and b.
 * computeLightness and toPackedXy run the reverse path: clamp, multiply by fromLmsInverse, cube,
 * then multiply by toLmsInverse. Every matrix is a flat 3x3 array read column-major.
 */
package app.core;

public final class OklabColorSpace extends ColorSpace {
    public static final float[] toLmsMatrix;
    public static final float[] fromLmsMatrix;
    public static final float[] toLmsInverse;
    public static final float[] fromLmsInverse;

    static {
        // The base matrix is combined with a chromatic adaptation between the white points
        // (0.964212, 1, 0.8251883) and (0.95042855, 1, 1.0889004).
        toLmsMatrix = LiveTvKeys.multiply(new float[]{
                0.818933F, 0.032984544F, 0.0482003F,
                0.36186674F, 0.9293119F, 0.26436627F,
                -0.12885971F, 0.03614564F, 0.6338517F
        }, LiveTvKeys.chromaticAdaptation(ChromaticAdaptationMethod.bradford.matrix,
                new float[]{0.964212F, 1.0F, 0.8251883F},
                new float[]{0.95042855F, 1.0F, 1.0889004F} /* D65 white point */));
        fromLmsMatrix = new float[]{
                0.21045426F, 1.9779985F, 0.025904037F,
                0.7936178F, -2.4285922F, 0.78277177F,
                -0.004072047F, 0.4505937F, -0.80867577F
        };
        // Inverses are computed once at class load, so the reverse conversions do no inversion per
        // call.
        toLmsInverse = LiveTvKeys.invert(toLmsMatrix);
        fromLmsInverse = LiveTvKeys.invert(fromLmsMatrix);
    }

    public OklabColorSpace(int id, long range, String name) {
        super(id, range, name);
    }

    @Override
    public float getMinValue(int component) {
        // Component 0 spans 0 to 1; the other two span -0.5 to 0.5.
        return component == 0 ? 0.0F : -0.5F;
    }

    @Override
    public float getMaxValue(int component) {
        return component == 0 ? 1.0F : 0.5F;
    }

    @Override
    public float computeLightness(float l, float a, float b) {
        // Inputs are clamped to the ranges from getMinValue and getMaxValue, so l = 1.2 is treated
        // as 1 and a = -0.7 as -0.5.
        if (l < 0) { l = 0; }
        if (l > 1) { l = 1; }
        if (a < -0.5f) { a = -0.5f; }
        if (a > 0.5f) { a = 0.5f; }
        if (b < -0.5f) { b = -0.5f; }
        if (b > 0.5f) { b = 0.5f; }

        final float ll = l * fromLmsInverse[0] + a * fromLmsInverse[3] + b * fromLmsInverse[6];
        final float lm = l * fromLmsInverse[1] + a * fromLmsInverse[4] + b * fromLmsInverse[7];
        final float lb = l * fromLmsInverse[2] + a * fromLmsInverse[5] + b * fromLmsInverse[8];

        // Cubing undoes the cube root taken in convertRgb.
        final float l_ = ll * ll * ll;
        final float m_ = lm * lm * lm;
        final float b_ = lb * lb * lb;

        // Only the third row of toLmsInverse (indices 2, 5 and 8) is used, giving just the third
        // output coordinate.
        return l_ * toLmsInverse[2] + m_ * toLmsInverse[5] + b_ * toLmsInverse[8];
    }

    @Override
    public long toPackedXy(float x, float y, float z) {
        if (x < 0) { x = 0; }
        if (x > 1) { x = 1; }
        if (y < -0.5f) { y = -0.5f; }
        if (y > 0.5f) { y = 0.5f; }
        if (z < -0.5f) { z = -0.5f; }
        if (z > 0.5f) { z = 0.5f; }

        final float ll = x * fromLmsInverse[0] + y * fromLmsInverse[3] + z * fromLmsInverse[6];
        final float lm = x * fromLmsInverse[1] + y * fromLmsInverse[4] + z * fromLmsInverse[7];
        final float lb = x * fromLmsInverse[2] + y * fromLmsInverse[5] + z * fromLmsInverse[8];

        final float l_ = ll * ll * ll;
        final float m_ = lm * lm * lm;
        final float b_ = lb * lb * lb;

        // Rows 0 and 1 of toLmsInverse give the first two coordinates; the third is what
        // computeLightness returns.
        final float xx = l_ * toLmsInverse[0] + m_ * toLmsInverse[3] + b_ * toLmsInverse[6];
        final float xy = l_ * toLmsInverse[1] + m_ * toLmsInverse[4] + b_ * toLmsInverse[7];

        // x in the high 32 bits, y in the low 32 bits
        final long packedX = Float.floatToRawIntBits(xx);
        // The mask stops sign extension: -1.0f has bits 0xBF800000, which widened to a long
        // unmasked would fill the high half with ones and overwrite x.
        return Float.floatToRawIntBits(xy) & 0xffffffffL | packedX << 32;
    }

    @Override
    public long convertRgb(
            float red,
            float green,
            float blue,
            float alpha,
            ColorSpace oklabColorSpace
    ) {
        // Convert to Oklab
        float l = toLmsMatrix[0] * red + toLmsMatrix[3] * green + toLmsMatrix[6] * blue;
        float m = toLmsMatrix[1] * red + toLmsMatrix[4] * green + toLmsMatrix[7] * blue;
        float b = toLmsMatrix[2] * red + toLmsMatrix[5] * green + toLmsMatrix[8] * blue;

        // The cube root is applied to each channel separately, between the two matrix products.
        l = BuildersKt.cbrt(l);
        m = BuildersKt.cbrt(m);
        b = BuildersKt.cbrt(b);

        final float ll = fromLmsMatrix[0] * l + fromLmsMatrix[3] * m + fromLmsMatrix[6] * b;
        final float mm = fromLmsMatrix[1] * l + fromLmsMatrix[4] * m + fromLmsMatrix[7] * b;
        final float bb = fromLmsMatrix[2] * l + fromLmsMatrix[5] * m + fromLmsMatrix[8] * b;
        return DelayKt.convert(ll, mm, bb, alpha, oklabColorSpace);
    }
}

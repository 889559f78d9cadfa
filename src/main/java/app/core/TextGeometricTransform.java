/*
 * Holds two floats, scaleX and skewX, as an immutable value, with IDENTITY (scale 1, skew 0) as
 * the no-change value; equality and hashing use both floats.
 */
package app.core;

public final class TextGeometricTransform {
    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0F, 0.0F);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextGeometricTransform)) {
            return false;
        } else {
            TextGeometricTransform that = (TextGeometricTransform)other;
            // This is a primitive float comparison: a NaN field makes an instance unequal to every
            // other instance, and 0.0 equals -0.0.
            if (this.scaleX != that.scaleX) {
                return false;
            } else {
                return this.skewX == that.skewX;
            }
        }
    }

    public int hashCode() {
        int scaleBits = Float.floatToIntBits(this.scaleX);
        return scaleBits * 31 + Float.floatToIntBits(this.skewX);
    }

    public String toString() {
        return Messages.appendValue(new StringBuilder("TextGeometricTransform(scaleX=").append(this.scaleX).append(", skewX="), this.skewX, ')');
    }
}

/*
 * Holds one mutable float as a one-component vector for the VectorBase contract. Index 0 reads and
 * writes the value; any other index reads as zero and ignores writes.
 */
package app.core;

public final class Vector1D extends VectorBase {
    public float value;

    public Vector1D(float f) {
        this.value = f;
    }

    @Override // app.core.VectorBase
    public final float get(int i) {
        if (i == 0) {
            return this.value;
        }
        return 0.0f;
    }

    @Override // app.core.VectorBase
    public final int getSize() {
        return 1;
    }

    @Override // app.core.VectorBase
    public final VectorBase newVector() {
        // Returns a fresh zero vector rather than a copy of this value.
        return new Vector1D(0.0f);
    }

    @Override // app.core.VectorBase
    public final void reset() {
        this.value = 0.0f;
    }

    @Override // app.core.VectorBase
    public final void set(float f, int i) {
        if (i == 0) {
            this.value = f;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality uses float ==, so only another Vector1D with the same numeric value matches.
        return (obj instanceof Vector1D) && ((Vector1D) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.value);
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}

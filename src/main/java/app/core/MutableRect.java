/*
 * Float rectangle whose edges start at zero and can be shrunk in place by intersection.
 */
package app.core;

public final class MutableRect {
    public float left = 0.0f;
    public float top = 0.0f;
    public float right = 0.0f;
    public float bottom = 0.0f;

    /**
     * Each edge can only move inward: (0,0,10,10) intersected with (5,-2,20,8) becomes (5,0,10,8).
     */
    public final void intersect(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    public final boolean isEmpty() {
        // Zero width or height counts as empty, so a fresh instance is empty.
        return (this.left >= this.right) | (this.top >= this.bottom);
    }

    @Override
    public final String toString() {
        return "MutableRect(" + ke0.U(this.left) + ", " + ke0.U(this.top) + ", " + ke0.U(this.right) + ", " + ke0.U(this.bottom) + ")";
    }
}

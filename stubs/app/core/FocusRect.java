/*
 * Unlike Compose's Rect, equality here is by identity.
 */
package app.core;

/** Stands in for Compose UI's geometry Rect. */
public class FocusRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FocusRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

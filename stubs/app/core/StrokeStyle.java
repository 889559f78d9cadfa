package app.core;

/** Stands in for Compose graphics' Stroke draw style as the text paint reads it: width, miter, join, cap. */
public class StrokeStyle extends DrawStyle {
    public final float width;
    public final float miter;
    public final int join;
    public final int cap;

    public StrokeStyle(float width, float miter, int join, int cap) {
        this.width = width;
        this.miter = miter;
        this.join = join;
        this.cap = cap;
    }
}

package app.core;

/** Stands in for Compose UI's Paint (AndroidPaint): the colour, stroke width and style it is given; nothing paints. */
public class MacSpec {
    public long color;
    public float strokeWidth;
    public int style;

    public void setColor(long color) {
        this.color = color;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public float alpha = 1f;
    public ColorFilter colorFilter;

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }
}

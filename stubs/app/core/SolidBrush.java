package app.core;

/** Stands in for Compose graphics' SolidColor brush: one colour. */
public class SolidBrush extends Brush {
    public final long value;

    public SolidBrush(long value) {
        super(new Object[]{value});
        this.value = value;
    }
}

package app.core;

/** Stands in for Compose UI's graphics Matrix (a boxed float[16]) under its short name. */
public final class j12 {
    public final float[] a;

    public j12(float[] values) {
        this.a = values;
    }
}

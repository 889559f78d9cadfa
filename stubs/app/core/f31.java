// Stand-in for media3's Format as the track list reads it: label (b) and language (d).
package app.core;

public final class f31 {
    public final String b;
    public final String d;

    public f31(String label, String language) {
        this.b = label;
        this.d = language;
    }

    /** Format.Builder.build(). */
    public f31(e31 builder) {
        this(builder.b, builder.d);
    }
}

package app.core;

/** Stands in for Compose animation's easings. */
public final class Easings {
    /**
     * This is a plain string marker, whereas Compose's LinearEasing is an Easing that returns the
     * fraction unchanged.
     */
    public static final Object LinearEasing = "LinearEasing";
    public static final Object LINEAR = LinearEasing;

    private Easings() {
    }
}

// Stands in for Compose's DrawScope defaults: the default draw style is a fill (width 0).
package app.core;

public final class DrawDefaults {
    /**
     * Compose's DrawScope defaults to the Fill style, not to a Stroke.
     */
    public static final Stroke DEFAULT_STROKE = new Stroke(0f);
}

/*
 * Names are what gets saved, so renaming a constant loses saved choices; labels aren't saved.
 */
package app.core;

/**
 * How the player screen fits the video; stored by name under aspect_ratio.
 */
public enum AspectRatio {
    FIT("Fit"),
    FILL("Fill"),
    ZOOM("Zoom");

    public final String label;

    AspectRatio(String label) {
        this.label = label;
    }
}

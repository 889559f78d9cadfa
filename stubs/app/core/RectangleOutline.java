package app.core;

/** Stands in for Compose graphics' Outline.Rectangle. */
public class RectangleOutline extends MovieComposables {
    public final FocusRect rect;

    public RectangleOutline(FocusRect rect) {
        this.rect = rect;
    }
}

package app.core;

/** Stands in for Compose UI's Canvas as the layout-bounds drawing calls it; the stand-in UI draws no pixels. */
public interface Matrix2 {
    default void drawRect(float left, float top, float right, float bottom, MacSpec paint) {
    }
}

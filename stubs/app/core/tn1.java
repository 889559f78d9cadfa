package app.core;

/** Stands in for Compose UI's LayoutCoordinates under its short name: J the packed size, G isAttached, H transformToScreen. */
public interface tn1 {
    long J();

    boolean G();

    void H(float[] matrix);
}

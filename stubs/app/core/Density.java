package app.core;

/**
 * Stands in for Compose UI's Density: b is the density (px per dp), k the font scale; the other
 * short names are its unit conversions, and toPx, toDp and getFontScale the readable ones.
 */
public interface Density {
    float C(long sp);

    int I(float dp);

    long N(long size);

    float Q(long sp);

    long V(float px);

    float b();

    float d0(int px);

    float e0(float px);

    float k();

    long u(long dpSize);

    float w(float dp);

    default float toPx(float dp) {
        return w(dp);
    }

    default float toDp(float px) {
        return e0(px);
    }

    default float toDp(int px) {
        return d0(px);
    }

    default float getFontScale() {
        return k();
    }

    default float getDensity() {
        return b();
    }
}

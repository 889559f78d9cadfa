package androidx.compose.foundation.layout;

import app.core.Modifier2;
import app.core.UiElements;

/**
 * Stands in for Compose foundation's size, padding and offset modifiers (b: fillMaxSize,
 * c: fillMaxWidth, d: fillMaxWidth(fraction), e: height, f: heightIn, i: offset, k-n: padding,
 * p/q: size, t: width). The stand-in lays nothing out, so they are kept as inert elements; an int
 * last argument is the mask of defaulted parameters.
 */
public abstract class a {
    public static final FillElement b = new FillElement(2, 1.0f);
    public static final FillElement c = new FillElement(1, 1.0f);

    private static Modifier2 inert(Modifier2 modifier, String name, Object... values) {
        return modifier.then(new UiElements.Inert(name, values));
    }

    /** PaddingValues(start, top, end, bottom)$default: the given value is the bottom padding. */
    /** PaddingValues(horizontal, vertical): mask bit 1 leaves horizontal at 0, bit 2 vertical. */
    public static app.core.Insets a(float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return new app.core.Insets(h, v, h, v);
    }

    /**
     * The start, top and mask are ignored, so start and top always come out 0 here. Compose's
     * PaddingValues keeps each padding it is given.
     */
    public static app.core.Insets b(float start, float top, float bottom, int mask) {
        return new app.core.Insets(0f, 0f, 0f, bottom);
    }

    public static Modifier2 d(Modifier2 modifier, float fraction) {
        return modifier.then(new FillElement(1, fraction));
    }

    public static Modifier2 e(Modifier2 modifier, float height) {
        return inert(modifier, "height", height);
    }

    public static Modifier2 f(Modifier2 modifier, float min, float max) {
        return inert(modifier, "heightIn", min, max);
    }

    public static Modifier2 i(Modifier2 modifier, float x, float y, int mask) {
        return inert(modifier, "offset", (mask & 1) != 0 ? 0f : x, (mask & 2) != 0 ? 0f : y);
    }

    public static Modifier2 k(Modifier2 modifier, float horizontal, float vertical) {
        return inert(modifier, "padding", horizontal, vertical, horizontal, vertical);
    }

    public static Modifier2 l(Modifier2 modifier, float horizontal, float vertical, int mask) {
        return k(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    public static Modifier2 m(Modifier2 modifier, float start, float top, float end, float bottom) {
        return inert(modifier, "padding", start, top, end, bottom);
    }

    public static Modifier2 n(Modifier2 modifier, float start, float top, float end, float bottom, int mask) {
        return m(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    public static Modifier2 p(Modifier2 modifier, float size) {
        return inert(modifier, "size", size, size);
    }

    public static Modifier2 q(Modifier2 modifier, float width, float height) {
        return inert(modifier, "size", width, height);
    }

    public static Modifier2 t(Modifier2 modifier, float width) {
        return inert(modifier, "width", width);
    }
}

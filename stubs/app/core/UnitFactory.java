// Stands in for Compose's TextUnit packing helpers (pack, TextUnit(value, type)).
package app.core;

public final class UnitFactory {
    /** The unit type sits in the high bits, the float value's bits in the low 32 bits. */
    public static long pack(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 4294967295L);
    }

    public static long createTextUnit(long type, float value) {
        return pack(type, value);
    }

    /** value.sp */
    public static long fromValue(int value) {
        return pack(4294967296L, value);
    }

    /** View.getParent under another holder name. */
    public static android.view.ViewParent parentOf(android.view.View view) {
        return view.getParent();
    }

    /** Compose UI's one-dimensional focus search over modifier nodes; see FocusTraversal. */
    public static boolean findNextFocus(int direction, KeyAction onFound, Focusable from, FocusRect previousBounds) {
        // Always false, with no search and no call to onFound. Compose's focus search looks for
        // the next focusable node and reports whether it found one.
        return false;
    }

    /** Color.modulate: the colour with its alpha multiplied by alpha (NaN or 1 keeps it). */
    public static long applyAlpha(long color, float alpha) {
        if (Float.isNaN(alpha) || alpha >= 1f) {
            return color;
        }
        return ColorValue.withAlpha(color, ColorValue.alpha(color) * alpha);
    }

    /** Kotlin's appendElement: the element through transform when there is one, else as text. */
    public static void appendElement(StringBuilder builder, Object element, Object transform) {
        if (transform != null) {
            builder.append((CharSequence) ComposerImpl.call(transform, element));
        } else if (element == null || element instanceof CharSequence) {
            builder.append((CharSequence) element);
        } else if (element instanceof Character) {
            builder.append(((Character) element).charValue());
        } else {
            builder.append(element);
        }
    }
}

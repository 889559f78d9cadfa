// Stands in for Compose's TextUnit packing helpers (pack, TextUnit(value, type)). Also Kotlin's StringsKt.appendElement (joinToString's element step).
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

    /** Kotlin's joinToString element step: the transform's result, else the element's text. */
    public static void appendElement(StringBuilder sb, Object element, kotlin.jvm.functions.Function1 transform) {
        if (transform != null) {
            sb.append((CharSequence) transform.invoke(element));
        } else if (element == null || element instanceof CharSequence) {
            sb.append((CharSequence) element);
        } else if (element instanceof Character) {
            sb.append(((Character) element).charValue());
        } else {
            sb.append(element.toString());
        }
    }

    /** Compose UI's one-dimensional focus search over modifier nodes; see FocusTraversal. */
    public static boolean findNextFocus(int direction, KeyAction onFound, Focusable from, FocusRect previousBounds) {
        return false;
    }
}

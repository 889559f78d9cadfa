// Stand-in for an R8-merged holder (renamed jx0) of Kotlin string-building helpers and Compose drawRoundRect: called members only.
package app.core;

public final class jx0 {
    /** Appends value and suffix to the builder and returns the whole text. */
    public static String B(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Whether a back callback can go to the platform's dispatcher (Android 13 and later). */
    public static boolean K(Object callback) {
        return android.os.Build.VERSION.SDK_INT >= 33 && callback != null;
    }

    /** drawRoundRect$default with a brush; the mask names the defaulted parameters. */
    public static void p(DrawScope scope, Brush brush, long topLeft, long size, long cornerRadius, Stroke style, int mask) {
        scope.drawRoundRect(brush, topLeft, size, cornerRadius, 1f, style);
    }

    /** drawRoundRect$default with a colour. */
    public static void q(DrawScope scope, long color, long topLeft, long size, long cornerRadius, Stroke style, int mask) {
        scope.drawRoundRect(color, topLeft, size, cornerRadius, style);
    }

    /** drawRoundRect$default with a colour, on the draw scope's short name. */
    public static void q(xo0 scope, long color, long topLeft, long size, long cornerRadius, Stroke style, int mask) {
        scope.drawRoundRect(color, topLeft, size, cornerRadius, style);
    }

    /** drawPath$default with a colour. */
    public static void m(xo0 scope, ec path, long color, Stroke style, int mask) {
        scope.drawPath(path, color, style);
    }

    /** drawCircle$default. */
    public static void j(xo0 scope, long color, float radius, long center, Stroke style, int mask) {
        scope.drawCircle(color, radius, center, style);
    }

    /** drawRect$default. */
    public static void o(xo0 scope, long color, long topLeft, long size, Stroke style, int mask) {
        scope.drawRect(color, topLeft, size, style);
    }

    /** DrawScope.drawRect(brush, topLeft, size, alpha, style, ...) on a content draw scope; nothing is drawn here. */
    public static void n(ko1 scope, fs brush, long topLeft, long size, float alpha, Object style, int mask) {
    }

    /** Equality of two unboxed enum values (their ordinals). */
    public static boolean r(int a, int b) {
        return a == b;
    }

    /** Hash of an unboxed enum value (its ordinal). */
    public static int L(int ordinal) {
        return Integer.hashCode(ordinal);
    }

    /** Appends value and the closing character and returns the whole text. */
    public static String z(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Kotlin's checkNotNull failure: the exception to throw with the message. */
    public static IllegalStateException C(String message) {
        return new IllegalStateException(message);
    }

    /** a + b + c. */
    public static String x(String a, String b, String c) {
        return a + b + c;
    }

    public static String v(String prefix, int value) {
        return prefix + value;
    }
}

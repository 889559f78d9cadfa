// Stand-in for an R8-merged holder (renamed jx0) of Kotlin string-building helpers and Compose drawRoundRect: called members only.
package app.core;

public final class jx0 {
    /** Appends value and suffix to the builder and returns the whole text. */
    public static String B(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** drawRoundRect$default with a brush; the mask names the defaulted parameters. */
    public static void p(DrawScope scope, Brush brush, long topLeft, long size, long cornerRadius, Stroke style, int mask) {
        scope.drawRoundRect(brush, topLeft, size, cornerRadius, 1f, style);
    }

    /** drawRoundRect$default with a colour. */
    public static void q(DrawScope scope, long color, long topLeft, long size, long cornerRadius, Stroke style, int mask) {
        scope.drawRoundRect(color, topLeft, size, cornerRadius, style);
    }
}

// Stand-in for an R8-merged holder of Kotlin string-building helpers (renamed jx0): called members only.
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
}

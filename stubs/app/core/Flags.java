// Stand-in for an R8-merged holder of media3 static helpers: only the members callers use.
package app.core;

public final class Flags {
    private Flags() {}

    /** RendererCapabilities.isFormatSupported: handled, or exceeding capabilities when allowed. */
    public static boolean isSupported(int formatSupport, boolean allowExceedsCapabilities) {
        int support = formatSupport & 7;
        return support == 4 || (allowExceedsCapabilities && support == 3);
    }

    /** a + b + c + d + e, as a builder to go on with. */
    public static StringBuilder concat(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}

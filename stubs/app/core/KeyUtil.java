// Stand-in for media3's Util.intToStringMaxRadix under the holder name TrackSampleInfo calls.
package app.core;

public final class KeyUtil {
    private KeyUtil() {}

    public static String keyOf(int value) {
        return q24.G(value);
    }
}

// Stand-in for R8-merged static helpers under the holder ke0: the Compose runtime's LaunchedEffect and SideEffect among them.
package app.core;

public final class ke0 {
    private ke0() {
    }

    /** LaunchedEffect(key, block). */
    public static void i(Object key, ComposerImpl composer, Object block) {
        Effects.launchedEffect(key, composer, block);
    }

    /** SideEffect(effect). */
    public static void o(Object effect, ComposerImpl composer) {
        Effects.sideEffect(effect, composer);
    }

    /** Compose's Float.toStringAsFixed(1): one decimal, rounded half up; NaN and infinities as Kotlin prints them. */
    public static String U(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) return String.valueOf(value);
        float rounded = Math.round(value * 10f) / 10f;
        return String.valueOf(rounded);
    }

    /** Color(argb): an sRGB colour packed in the high 32 bits. */
    public static long b(int argb) {
        return ColorValue.argb(argb);
    }
}

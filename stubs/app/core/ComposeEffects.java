// Stand-in for R8-merged static helpers under the holder ComposeEffects: the Compose runtime's LaunchedEffect among them.
package app.core;

public final class ComposeEffects {
    private ComposeEffects() {
    }

    /** Image (painter, description, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults). */
    public static void image(PainterRef painter, String contentDescription, Modifier2 modifier, Object alignment,
            Object contentScale, float alpha, Object colorFilter, ComposerImpl composer, int changed, int defaults) {
        ComposeKit.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    /** Color(argb). */
    public static long argbColor(int argb) {
        return ColorValue.argb(argb);
    }

    public static Object tween(int durationMillis, int delayMillis, Object easing) {
        return ComposeKit.tween(durationMillis, delayMillis, easing);
    }

    public static void launchedEffect(Object key, ComposerImpl composer, Object block) {
        Effects.launchedEffect(key, composer, block);
    }

    public static void launchedEffect2(Object key1, Object key2, Object block, ComposerImpl composer) {
        Effects.launchedEffect2(key1, key2, block, composer);
    }
}

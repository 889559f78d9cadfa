/*
 * Scales layout sizes by a per-screen factor read from the composition. Every helper here funnels
 * into dp, so changing the factor changes all of them together.
 */
package app.core;

/**
 * The app's responsive sizes: a design dp or sp times the screen's scale factor, which a screen
 * provides through scaleFactor (1 where none does).
 */
public final class Dimens {
    /**
     * A provided value must be a Float, because dp casts what consume returns.
     */
    public static final ProvidableLocal scaleFactor = new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) () -> 1.0f);

    private Dimens() {
    }

    public static float dp(float value, ComposerImpl composer) {
        // Example: 16 at a factor of 1.5 gives 24.
        return value * (Float) composer.consume(scaleFactor);
    }

    public static long sp(float value, ComposerImpl composer) {
        return DimenRes.sp(dp(value, composer), composer);
    }

    /** dp under the short name other files use. */
    public static float b(float value, ComposerImpl composer) {
        return dp(value, composer);
    }

    /** sp under the short name other files use. */
    public static long c(float value, ComposerImpl composer) {
        return sp(value, composer);
    }

    public static float spacing(float value, ComposerImpl composer) {
        return dp(value, composer);
    }
}

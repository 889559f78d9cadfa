// Stand-in for R8-merged static helpers under the holder ke0: the Compose runtime's LaunchedEffect and SideEffect and foundation's Image among them.
package app.core;

public final class ke0 {
    private ke0() {
    }

    /** LaunchedEffect(key, block). */
    public static void i(Object key, ComposerImpl composer, Object block) {
        Effects.launchedEffect(key, composer, block);
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    public static void f(PainterRef painter, String contentDescription, Modifier2 modifier, BoxAlignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, ComposerImpl composer, int changed, int defaults) {
        ComposeKit.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with the defaults that mask marks: no bounce, medium stiffness, no threshold. */
    public static hl3 Q(int mask, Object visibilityThreshold) {
        return new hl3(1f, 1500f, (mask & 4) != 0 ? null : visibilityThreshold);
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

    /** The login route's screen (the app's own, in RouteScreens). */
    public static void m(Action2 onLoggedIn, Modifier2 modifier, Object unused, ComposerImpl composer, int changed) {
        RouteScreens.loginScreen(onLoggedIn, modifier, unused, composer, changed);
    }

    /** The login panel's buttons (the app's own, in RouteScreens). */
    public static void LoginButtons(LoginUiState state, z31 onSubmit, z31 secondAction, o11 submitFocus, o11 secondButtonFocus,
            ComposerImpl composer, int changed) {
        RouteScreens.loginButtons(state, onSubmit, secondAction, submitFocus, secondButtonFocus, composer, changed);
    }
}

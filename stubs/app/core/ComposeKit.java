package app.core;

/** Stands in for Compose foundation's Image and the animation specs (tween, infiniteRepeatable). */
public final class ComposeKit {
    private ComposeKit() {
    }

    public static void Image(Object painter, String contentDescription, Modifier2 modifier, Object alignment,
            Object contentScale, float alpha, Object colorFilter, ComposerImpl composer, int changed, int defaults) {
        // alignment, contentScale, alpha and colorFilter are dropped; Compose's Image draws with
        // them.
        Modifier2 m = modifier == null ? Modifiers.Companion : modifier;
        NodeUpdates.leaf(composer, null, m.then(new UiElements.Image(painter, contentDescription)));
    }

    public static Object tween(int durationMillis, int delayMillis, Object easing) {
        return new Object[]{durationMillis, delayMillis, easing};
    }

    public static Object infiniteRepeatable(Object animation, Object repeatMode) {
        return new Object[]{animation, repeatMode};
    }
}

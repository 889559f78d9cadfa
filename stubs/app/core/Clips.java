// Stand-in for Compose UI's Modifier.clip: recorded on the node, nothing is drawn.
package app.core;

public final class Clips {
    private Clips() {
    }

    public static Modifier2 clip(Modifier2 modifier, Object shape) {
        return androidx.compose.ui.graphics.a.a(modifier, shape);
    }
}

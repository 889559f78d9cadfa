// Stand-in for Compose foundation's Modifier.border: recorded on the node, nothing is drawn.
package app.core;

public final class Borders {
    private Borders() {
    }

    public static Modifier2 border(Modifier2 modifier, float width, long color, Object shape) {
        return modifier.then(new UiElements.Inert("border", width, color, shape));
    }
}

// Stand-in for Compose foundation's Box helpers under another holder name: see BoxLayout.
package app.core;

public final class Boxes {
    private Boxes() {
    }

    public static LayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }

    public static void box(Modifier2 modifier, ComposerImpl composer, int changed) {
        BoxLayout.Box(modifier, composer, changed);
    }
}

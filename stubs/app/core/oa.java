// Stand-in for an R8-merged holder of a composable that takes only a modifier (ContentLambda restarts it): an empty node.
package app.core;

public final class oa {
    private oa() {
    }

    public static void b(int changed, int defaults, r50 composer, Modifier2 modifier) {
        NodeUpdates.leaf(composer, null, modifier == null ? BaseModifier.INSTANCE : modifier);
    }
}

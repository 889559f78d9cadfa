package app.core;

/** Stands in for the foundation composable with only a modifier (Spacer) under the holder its restart lambda calls: an empty node. */
public final class LayerContent {
    private LayerContent() {
    }

    public static void render(Modifier2 modifier, Composer composer, int changed) {
        CursorUtils.Spacer(composer, modifier);
    }
}

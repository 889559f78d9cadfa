package app.core;

/**
 * Small shared composables of the app's screens.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** A panel's caption line, such as "Favorite" above the favourites grid. */
    public static void CaptionText(String text, Modifier2 modifier, ComposerImpl composer, int changed) {
        TextKit.Text(text, modifier, null, 0, true, 1, 1, composer, changed, 0);
    }
}

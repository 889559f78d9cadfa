package app.core;

/** The library grid's card: a focusable, clickable box with the title, the subtitle and the rating. */
public final class LibraryCards {
    private LibraryCards() {
    }

    public static void libraryCard(String title, String subtitle, z31 onClick, Modifier2 modifier, Double rating, Object image,
            ComposerImpl composer, int changed, int defaults) {
        NodeUpdates.startNode(composer, null, FocusSupport.clickable(modifier, onClick, null, 1f, true, null, null, null,
                false, false, composer, 0, 0));
        TextKit.Text(title, null, null, 0, false, 0, 0, composer, 0, 0);
        if (subtitle != null) {
            TextKit.Text(subtitle, null, null, 0, false, 0, 0, composer, 0, 0);
        }
        if (rating != null) {
            TextKit.Text(String.format(java.util.Locale.ROOT, "★ %.1f", rating), null, null, 0, false, 0, 0, composer, 0, 0);
        }
        composer.end(true);
    }
}

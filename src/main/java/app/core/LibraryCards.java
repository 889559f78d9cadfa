/*
 * Forwards the library card to SeriesComposables.PosterCard, passing the arguments through apart
 * from two casts.
 */
package app.core;

/**
 * The library grid's card under the name the grid (ChannelRowContent variant 1) calls it by: SeriesComposables.PosterCard,
 * whose image address the grid hands on as the item's subtitle (the library item's poster).
 */
public final class LibraryCards {
    private LibraryCards() {
    }

    public static void libraryCard(String title, String imageUrl, z31 onClick, Modifier2 modifier, Double rating, Object overlay,
            ComposerImpl composer, int changed, int defaults) {
        // overlay must be null or a ContentSlot, and the composer a UiComposer, or the casts
        // throw.
        SeriesComposables.PosterCard(title, imageUrl, onClick, modifier, rating, (ContentSlot) overlay, (UiComposer) composer, changed, defaults);
    }
}

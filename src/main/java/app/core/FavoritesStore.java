/*
 * Seen from Java this is a Kotlin suspend interface, so setFavorite returns either its result or
 * the coroutine suspension marker.
 */
package app.core;

/** Where the account's favourites are kept: whether an item is a favourite, as it changes. */
public interface FavoritesStore {
    kotlinx.coroutines.flow.Flow observeFavorite(MediaKind kind, int itemId);

    /** Marks or unmarks an item; suspends (the continuation is the caller's). */
    Object setFavorite(MediaKind kind, int itemId, boolean favorite, kotlin.coroutines.Continuation completion);
}

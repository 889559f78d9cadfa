package app.core;

/** Where the account's favourites are kept: whether an item is a favourite, as it changes. */
public interface FavoritesStore {
    kotlinx.coroutines.flow.Flow observeFavorite(MediaKind kind, int itemId);
}

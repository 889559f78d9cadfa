/*
 * Lists the sidebar's eight entries, each pairing a display label with a drawable icon, and offers
 * them all as one EntryList.
 */
package app.core;

import com.mitvpro.future.R;

/**
 * The sidebar's entries. NavigationRouter routes them by ordinal, and SidebarKt.ENTRY_GROUPS
 * splits them into the main, favourites and tools groups, so the order is fixed.
 */
public enum SidebarEntry {
    Live("Live TV", R.drawable.ic_sidebar_live),
    Movies("Movies", R.drawable.ic_sidebar_movies),
    Series("Series", R.drawable.ic_sidebar_series),
    GenreVod("Movie Genres", R.drawable.ic_sidebar_genre_vod),
    GenreSeries("Series Genres", R.drawable.ic_sidebar_genre_series),
    Favorite("Favorite", R.drawable.ic_heart_filled),
    Refresh("Refresh", R.drawable.ic_sidebar_refresh),
    Settings("Settings", R.drawable.ic_sidebar_settings);

    /**
     * ALL wraps values() once when the class is initialised, so it follows the declaration order
     * above and an entry's ordinal is its position there; for example, Series is 2.
     */
    public static final EntryList ALL = new EntryList(values());

    public final String label;
    public final int iconRes;

    SidebarEntry(String label, int iconRes) {
        this.label = label;
        this.iconRes = iconRes;
    }
}

/*
 * Bundles the dashboard's four inputs into one immutable value so they travel together as a single
 * emission. Each field keeps exactly the reference it was given. recentWatchCount is a boxed
 * Integer and may be null.
 */
package app.core;

import java.util.List;

/**
 * The four sources of the movie dashboard as one value: history-derived watch-next and
 * continue-watching lists, favourites, and the recent watch count.
 */
public final class ListsSnapshot {
    public final List watchNext;
    public final List continueWatching;
    public final List favorites;
    public final Integer recentWatchCount;

    public ListsSnapshot(List watchNext, List continueWatching, List favorites, Integer recentWatchCount) {
        this.watchNext = watchNext;
        this.continueWatching = continueWatching;
        this.favorites = favorites;
        this.recentWatchCount = recentWatchCount;
    }
}

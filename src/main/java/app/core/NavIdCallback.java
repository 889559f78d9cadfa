/*
 * Opens the player for one movie at a resume position given when the callback is called.
 */
package app.core;

import kotlin.Unit;

/** The movie screen's play callback: opens the player on the movie, resuming at the given position. */
public final class NavIdCallback implements a41 {
    public final NavigationHost host;
    public final int movieId;

    public NavIdCallback(NavigationHost host, int movieId) {
        this.host = host;
        this.movieId = movieId;
    }

    @Override
    public Object a(Object resumeMs) {
        // The argument must be a Long. movieId 42 with 90000 gives
        // player/vod/MOVIE/42?resume=90000.
        NavigationHost.navigateTo(host, "player/vod/MOVIE/" + movieId + "?resume=" + ((Long) resumeMs).longValue());
        return Unit.INSTANCE;
    }
}

/*
 * A coroutine-style effect that checks the held season against the list. It resets the season to
 * the first entry when the list does not contain it.
 */
package app.core;

import java.util.List;

/** Keeps the selected season among the series' seasons: one that is not there falls back to the first. */
public final class SeasonSyncEffect implements BiCallback {
    public final List seasons;
    public final IndexHolder season;
    public final Object completion;
    public final int kind;

    public SeasonSyncEffect(List seasons, IndexHolder season, Object completion, int kind) {
        this.seasons = seasons;
        this.season = season;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // An empty list leaves the selection untouched; with seasons [1, 2] and 3 selected, the
        // selection becomes 1, while a selected 2 stays.
        if (!seasons.isEmpty() && !seasons.contains(season.intValue())) {
            season.update((Integer) seasons.get(0));
        }
        return kotlin.Unit.INSTANCE;
    }
}

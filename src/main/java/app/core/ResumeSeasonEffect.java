/*
 * Acts only while pending is TRUE and an episode is known. It then moves season to that episode's
 * season and clears pending, so later runs leave the user's own choice alone. A null episode
 * leaves pending set for a later run.
 */
package app.core;

/** Once per series: selects the season of the last-watched episode, when there is one. */
public final class ResumeSeasonEffect implements BiCallback {
    public final Episode lastWatched;
    public final WritableState pending;
    public final IndexHolder season;
    public final Object completion;

    public ResumeSeasonEffect(Episode lastWatched, WritableState pending, IndexHolder season, Object completion) {
        this.lastWatched = lastWatched;
        this.pending = pending;
        this.season = season;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (lastWatched != null && Boolean.TRUE.equals(pending.getValue())) {
            season.update(lastWatched.season);
            pending.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}

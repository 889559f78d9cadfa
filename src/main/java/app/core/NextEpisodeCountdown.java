/*
 * Immutable pair of an episode and a whole number of seconds remaining, compared, hashed and
 * printed by both fields.
 */
package app.core;

public final class NextEpisodeCountdown {
    public final Episode episode;

    public final int secondsRemaining;

    public NextEpisodeCountdown(Episode episode, int secondsRemaining) {
        this.episode = episode;
        this.secondsRemaining = secondsRemaining;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NextEpisodeCountdown)) {
            return false;
        }
        NextEpisodeCountdown nextEpisodeCountdown = (NextEpisodeCountdown) object;
        // The episode is compared with Intrinsics.areEqual, which accepts null, and the seconds
        // with ==.
        return Intrinsics.areEqual(episode, nextEpisodeCountdown.episode) && secondsRemaining == nextEpisodeCountdown.secondsRemaining;
    }

    public int hashCode() {
        // An episode hash of 10 with 5 seconds gives 10*31+5 = 315; a null episode throws here
        // even though equals accepts it.
        return (episode.hashCode() * 31) + secondsRemaining;
    }

    public String toString() {
        return "NextEpisodeCountdown(episode=" + episode + ", secondsRemaining=" + secondsRemaining + ')';
    }
}

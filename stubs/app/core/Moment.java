// Stand-in for kotlinx-datetime's Instant: seconds and nanoseconds from the Unix epoch, within its range.
package app.core;

public final class Moment {
    public static final Moment MIN = new Moment(-31557014167219200L, 0);
    public static final Moment MAX = new Moment(31556889864403199L, 999999999);

    public final long epochSeconds;
    public final int nanosecondsOfSecond;

    public Moment(long epochSeconds, int nanosecondsOfSecond) {
        this.epochSeconds = epochSeconds;
        this.nanosecondsOfSecond = nanosecondsOfSecond;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Moment && ((Moment) other).epochSeconds == epochSeconds
                && ((Moment) other).nanosecondsOfSecond == nanosecondsOfSecond;
    }

    @Override
    public int hashCode() {
        // Scales the seconds' hash by 51, where java.time.Instant, behind kotlinx's JVM Instant,
        // scales the nanoseconds instead.
        return Long.hashCode(epochSeconds) * 51 + nanosecondsOfSecond;
    }
}

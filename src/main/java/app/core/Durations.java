package app.core;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;

public abstract class Durations {
    public static final long threeHours;
    public static final long fiveMinutes;
    public static final long dayLength;

    static {
        Duration.Companion companion = Duration.Companion;
        long time = ExecutorConverter.toDuration(3, DurationUnit.HOURS);
        threeHours = time;
        fiveMinutes = ExecutorConverter.toDuration(5, DurationUnit.MINUTES);
        dayLength = ExecutorConverter.toDuration(24, DurationUnit.HOURS);
    }

    /** A kotlin.time.Duration held as its raw long (value shifted left, low bit set for milliseconds), in whole milliseconds. */
    public static long toMillis(long duration) {
        return (duration & 1) == 1 ? duration >> 1 : (duration >> 1) / 1_000_000;
    }

}

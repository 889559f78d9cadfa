/*
 * Mutable start and end times; the no-argument constructor sets both to Long.MIN_VALUE + 1, and
 * the three-argument one ignores its int.
 */
package app.core;

public final class TimeRange {

    public long startTime;
    public long endTime;

    public TimeRange() {
        this.startTime = -9223372036854775807L;
        this.endTime = -9223372036854775807L;
    }

    public TimeRange(int ignored, long j, long j2) {
        this.startTime = j;
        this.endTime = j2;
    }

    public TimeRange(long j, long j2) {
        this.startTime = j;
        this.endTime = j2;
    }

    // Leaves both times at zero.
    public TimeRange(int ignored) {
    }
}

/*
 * Answers seek lookups from parallel arrays of byte positions and times, and returns the duration,
 * first time and segment count as given.
 */
package app.core;

public final class SeekTable2 implements Keyed {
    public final long[] bytePositions;
    public final long[] timesUs;
    public final long firstTimeUs;
    public final long durationUs;
    public final int segmentCount;

    public SeekTable2(long[] bytePositions, long[] timesUs, long firstTimeUs, long durationUs, int segmentCount) {
        this.bytePositions = bytePositions;
        this.timesUs = timesUs;
        this.firstTimeUs = firstTimeUs;
        this.durationUs = durationUs;
        this.segmentCount = segmentCount;
    }

    @Override
    public final long d() {
        return this.durationUs;
    }

    @Override
    public final boolean h() {
        return true;
    }

    @Override
    public final long i(long value) {
        // Util.d picks an index from timesUs for value, and the byte position at that index is
        // returned, so both arrays need matching lengths.
        return this.bytePositions[Util.d(this.timesUs, value, true)];
    }

    @Override
    public final t93 j(long value) {
        long[] positions = this.bytePositions;
        int index = Util.d(positions, value, true);
        w93 point = new w93(positions[index], this.timesUs[index]);
        int next = index + 1;
        // The found point is returned twice when its position is at least value or it is the last
        // entry; otherwise the next entry becomes the second point.
        return (positions[index] >= value || index == positions.length + (-1)) ? new t93(point, point) : new t93(point, new w93(positions[next], this.timesUs[next]));
    }

    @Override
    public final int k() {
        return this.segmentCount;
    }

    @Override
    public final long l() {
        return this.firstTimeUs;
    }
}

/*
 * Shifts microsecond timestamps so that the first sample seen after reset lands on the value given
 * to reset. Wrapping 90 kHz transport-stream timestamps are converted to microseconds first. All
 * state is read and written under this object's monitor. The value -9223372036854775807L
 * (Long.MIN_VALUE + 1) marks an unset time or offset and passes through the adjust methods
 * unchanged.
 */
package app.core;

import java.math.RoundingMode;

public final class TimestampAdjuster {

    public final ThreadLocal pendingValue = new ThreadLocal();
    public long lastTimestamp;
    public long timestampOffset;
    public long lastUnadjustedTimestamp;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        reset(firstSampleTimestampUs);
    }

    public synchronized void reset(long sampleTimestampUs) {
        lastTimestamp = sampleTimestampUs;
        // Long.MAX_VALUE means no shift: an offset of 0 makes the adjuster initialized at once,
        // while any other value leaves the offset unset until the first sample.
        timestampOffset = sampleTimestampUs == 9223372036854775807L ? 0L : -9223372036854775807L;
        lastUnadjustedTimestamp = -9223372036854775807L;
    }

    public synchronized boolean isInitialized() {
        return timestampOffset != -9223372036854775807L;
    }

    public synchronized long getLastSampleTimeUs() {
        long timeUs;
        // Returns the value given to reset, except Long.MAX_VALUE and Long.MAX_VALUE - 1, which
        // read as unset; the adjust methods never update lastTimestamp.
        if (lastTimestamp == 9223372036854775807L || lastTimestamp == 9223372036854775806L) {
            timeUs = -9223372036854775807L;
        } else {
            timeUs = lastTimestamp;
        }

        return timeUs;
    }

    public synchronized long getTimestampOffset() {
        return timestampOffset;
    }

    public synchronized long adjustSampleTimestamp(long sampleTimeUs) {
        if (sampleTimeUs == -9223372036854775807L) {
            return -9223372036854775807L;
        } else {
            if (!this.isInitialized()) {
                long pendingOffset;

                // Example: after reset(1000), the first sample 5000 sets the offset to -4000 and
                // returns 1000, and a later 6000 returns 2000. When lastTimestamp is
                // Long.MAX_VALUE - 1, the start value comes from pendingValue for the calling
                // thread instead.
                if (lastTimestamp == 9223372036854775806L) {
                    pendingOffset = ((Long) pendingValue.get());
                } else {
                    pendingOffset = lastTimestamp;
                }


                timestampOffset = pendingOffset - sampleTimeUs;
                // Wakes any thread waiting on this object's monitor once the offset is known.
                notifyAll();
            }

            lastUnadjustedTimestamp = sampleTimeUs;
            long adjustedTimeUs = sampleTimeUs + timestampOffset;

            return adjustedTimeUs;

        }
    }

    public synchronized long adjustTsTimestamp(long pts90Khz) {
        if (pts90Khz == -9223372036854775807L) {
            return -9223372036854775807L;

        }
        if (lastUnadjustedTimestamp != -9223372036854775807L) {
            long lastPts = Util.multiplyAndDivide(lastUnadjustedTimestamp, 90000L, 1000000L, RoundingMode.DOWN);
            // Rounds lastPts to the nearest multiple of 2^33 ticks and keeps whichever candidate,
            // one period below or at that multiple, lies closer to it. With lastPts 2^33 - 100 and
            // pts 50, the choice is 2^33 + 50.
            long closestWrapCount = (lastPts + 0x100000000L) / 0x200000000L;
            long ptsWrapBelow = (closestWrapCount - 1L) * 0x200000000L + pts90Khz;
            long ptsWrapAbove = closestWrapCount * 0x200000000L + pts90Khz;
            pts90Khz = Math.abs(ptsWrapBelow - lastPts) < Math.abs(ptsWrapAbove - lastPts) ? ptsWrapBelow : ptsWrapAbove;
        }
        long timeUs = Util.multiplyAndDivide(pts90Khz, 1000000L, 90000L, RoundingMode.DOWN);
        long resultat = adjustSampleTimestamp(timeUs);

        return resultat;
    }

    public long adjustTsTimestampGreaterThanPreviousTimestamp(long pts90Khz) {

        synchronized (this) {

            if (pts90Khz == -9223372036854775807L)
                return -9223372036854775807L;


            if (lastUnadjustedTimestamp != -9223372036854775807L) {

                long lastPts = Util.multiplyAndDivide(lastUnadjustedTimestamp, 90000L, 1000000L, RoundingMode.DOWN);


                // Uses the floor instead of rounding, and takes the lower candidate only if it is
                // not before lastPts, so the result never goes back. Example: lastPts 2^33 + 500
                // and pts 400 give 2 × 2^33 + 400.
                long closestWrapCount = lastPts / 0x200000000L;


                long ptsWrapBelow = closestWrapCount * 0x200000000L + pts90Khz;
                long ptsWrapAbove = (closestWrapCount + 1L) * 0x200000000L + pts90Khz;

                pts90Khz = ptsWrapBelow >= lastPts ? ptsWrapBelow : ptsWrapAbove;

            }

            long timeUs = Util.multiplyAndDivide(pts90Khz, 1000000L, 90000L, RoundingMode.DOWN);

            long resultat = adjustSampleTimestamp(timeUs);

            return resultat;

        }
    }

}

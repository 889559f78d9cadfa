/*
 * Maps between byte positions and playback times for a stream with a constant bitrate. The
 * constructor takes the input length, which may be -1 for unknown, and the first frame position,
 * and derives the data size and duration from them. getSeekPoints turns a time into a position
 * aligned to a frame. getTimeUsAtPosition turns a position back into a time, so each seek point
 * carries the exact time of the byte it lands on.
 */
package app.core;

public final class ConstantBitrateSeeker implements Keyed, TimeSource {
    public final int bitrate;
    public final int blockSize;
    public final boolean seekTest;
    public final long size;
    public final long startPosition;
    public final long inputLength;
    public final long durationUs;
    public final long seekerStartPosition;
    public final int seekerBitrate;
    public final int frameSize;
    public final boolean seekerSeekTest;
    public final long dataEndPosition;

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    public ConstantBitrateSeeker(long position, long firstFramePosition, int bitrate, int frameSize, boolean seekTest) {
        this.inputLength = position;
        this.startPosition = firstFramePosition;
        // A frameSize of -1 becomes a block size of 1, so positions are not rounded. The frameSize
        // field keeps the raw value, -1 included.
        this.blockSize = frameSize == -1 ? 1 : frameSize;
        this.bitrate = bitrate;
        this.seekTest = seekTest;
        // With an unknown length, size stays -1 and the duration is set to a fixed sentinel
        // instead of being computed.
        if (position == -1) {
            this.size = -1;
            this.durationUs = -9223372036854775807L;
        } else {
            this.size = position - firstFramePosition;
            // The duration is the time at the end of the input. For example, 1,000,000 data bytes
            // at 128,000 bits/s give 62,500,000 µs.
            this.durationUs = getTimeUsAtPosition(position);
        }
        this.seekerStartPosition = firstFramePosition;
        this.seekerBitrate = bitrate;
        this.frameSize = frameSize;
        this.seekerSeekTest = seekTest;
        this.dataEndPosition = position == -1 ? -1 : position;
    }

    @Override
    public boolean isSeekable() {
        // A stream of unknown length is still seekable when seekTest is set.
        return this.size != -1 || this.seekTest;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        long size = this.size;
        // With no known size and no seekTest, every request maps to the first frame at time 0.
        if (size == -1 && !this.seekTest) {
            SeekPoint start = new SeekPoint(0, this.startPosition);
            return new SeekPoints(start, start);
        }
        int blockSize = this.blockSize;
        // Bytes per second is bitrate / 8, and the result is rounded down to a whole block. For
        // example, 128,000 bits/s at 2,000,000 µs gives 32,000 bytes, and with 417-byte blocks 76
        // × 417 = 31,692.
        long position = (((this.bitrate * timeUs) / (1000000 * 8)) / ((long) blockSize)) * ((long) blockSize);
        if (size != -1) {
            // The position is clamped so it never starts past the last full block. A stream
            // shorter than one block gives a negative value here, which the next line raises to 0.
            position = Math.min(position, size - ((long) blockSize));
        }
        long max = Math.max(position, 0) + this.startPosition;
        long timeUsAtPosition = getTimeUsAtPosition(max);
        SeekPoint point = new SeekPoint(timeUsAtPosition, max);
        // One point is enough when the size is unknown or the aligned point already reaches the
        // requested time. Otherwise the next block is offered as the upper bound.
        if (this.size == -1 || timeUsAtPosition >= timeUs) {
            return new SeekPoints(point, point);
        }
        long nextPosition = max + ((long) this.blockSize);
        // If the next block would start at or past the input length, only the lower point is
        // returned.
        if (nextPosition >= this.inputLength) {
            return new SeekPoints(point, point);
        }
        return new SeekPoints(point, new SeekPoint(getTimeUsAtPosition(nextPosition), nextPosition));
    }

    @Override
    public long getDataEndPosition() {
        return this.dataEndPosition;
    }

    @Override
    public long getTimeUsAtPosition(long position) {
        // Bytes before the first frame count as time 0. For example, 32,000 bytes past the start
        // at 128,000 bits/s gives 32,000 × 8,000,000 / 128,000 = 2,000,000 µs. Multiplying first
        // keeps integer precision.
        return ((Math.max(0, position - this.startPosition) * 1000000) * 8) / ((long) this.bitrate);
    }

    @Override
    public int getAverageBitrate() {
        return this.seekerBitrate;
    }
}

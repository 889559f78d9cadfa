// Stand-in for media3's WavSeekMap: seeks to whole blocks of a WAV data chunk.
package app.core;

public final class w74 implements TimeSource {
    public final lr wavFormat;
    public final int framesPerBlock;
    public final long firstBlockPosition;
    public final long blockCount;
    public final long durationUs;

    public w74(lr wavFormat, int framesPerBlock, long dataStartPosition, long dataEndPosition) {
        this.wavFormat = wavFormat;
        this.framesPerBlock = framesPerBlock;
        this.firstBlockPosition = dataStartPosition;
        this.blockCount = (dataEndPosition - dataStartPosition) / wavFormat.l;
        this.durationUs = blockTimeUs(blockCount);
    }

    private long blockTimeUs(long blockIndex) {
        return Util.multiplyAndDivide(blockIndex * framesPerBlock, 1000000L, wavFormat.k, java.math.RoundingMode.DOWN);
    }

    @Override
    public t93 seekTo(long timeUs) {
        long index = timeUs * wavFormat.k / (1000000L * framesPerBlock);
        index = Math.max(0, Math.min(index, blockCount - 1));
        w93 point = new w93(blockTimeUs(index), firstBlockPosition + index * wavFormat.l);
        if (point.timeUs >= timeUs || index == blockCount - 1) return new t93(point, point);
        long next = index + 1;
        return new t93(point, new w93(blockTimeUs(next), firstBlockPosition + next * wavFormat.l));
    }

    @Override
    public long getPosition() {
        return durationUs;
    }

    @Override
    public boolean isPlaying() {
        return true;
    }
}

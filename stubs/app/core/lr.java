// Stand-in for media3's WavFormat (short names): i format type, j channels, k frame rate, n average
// bytes per second, l block size, m bits per sample, o extra data.
package app.core;

public final class lr {
    public final int i, j, k, n, l, m;
    public final byte[] o;

    public lr(int formatType, int numChannels, int frameRateHz, int averageBytesPerSecond, int blockSize, int bitsPerSample, byte[] extraData) {
        i = formatType;
        j = numChannels;
        k = frameRateHz;
        n = averageBytesPerSecond;
        l = blockSize;
        m = bitsPerSample;
        o = extraData;
    }
}

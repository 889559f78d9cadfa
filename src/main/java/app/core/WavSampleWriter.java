/*
 * Writes WAV audio to a track output in whole blocks. The constructor checks the header's block
 * size and builds the output format. a() passes a w74 built from the header and range to the
 * buffer manager and announces the format; b() resets timing for a new start. c() reads input into
 * the track output, then emits the complete blocks as one sample with a derived timestamp,
 * carrying leftover bytes forward.
 */
package app.core;

import java.math.RoundingMode;
import x.uv0;
import x.uv3;

public final class WavSampleWriter implements t74 {
    public long startTimeUs;
    public final vv0 bufferManager;
    public int pendingBytes;
    public long samplesWritten;
    public final f31 format;
    public final int bufferSize;
    public final uv3 trackOutput;
    public final lr wavFormat;

    public WavSampleWriter(vv0 bufferManager, uv3 trackOutput, lr wavFormat, String mimeType, int encoding) throws gm2 {
        this.bufferManager = bufferManager;
        this.trackOutput = trackOutput;
        this.wavFormat = wavFormat;
        int channels = wavFormat.j;
        int sampleRate = wavFormat.k;
        // For example, 2 channels with m of 16 give (16*2)/8 = 4 bytes per block. Any other block
        // size in the header throws gm2.
        int expectedBlockSize = (wavFormat.m * channels) / 8;
        int blockSize = wavFormat.l;
        if (blockSize != expectedBlockSize) {
            throw gm2.a(null, "Expected block size: " + expectedBlockSize + "; got: " + blockSize);
        }
        int bytesPerSecond = sampleRate * expectedBlockSize;
        int bitrate = bytesPerSecond * 8;
        // At 44100 Hz with 4-byte blocks, bytesPerSecond is 176400, bitrate is 1411200 and the
        // buffer is 17640 bytes, a tenth of a second. The max keeps the buffer at least one block.
        this.bufferSize = Math.max(expectedBlockSize, bytesPerSecond / 10);
        e31 builder = new e31();
        builder.l = l62.m("audio/wav");
        builder.m = l62.m(mimeType);
        builder.h = bitrate;
        builder.i = bitrate;
        builder.n = this.bufferSize;
        builder.C = channels;
        builder.D = sampleRate;
        builder.E = encoding;
        this.format = new f31(builder);
    }

    @Override
    public final void a(int start, long end) {
        w74 mapping = new w74(this.wavFormat, 1, start, end);
        this.bufferManager.k(mapping);
        this.trackOutput.f(this.format);
    }

    @Override
    public final void b(long timeUs) {
        this.startTimeUs = timeUs;
        this.pendingBytes = 0;
        this.samplesWritten = 0L;
    }

    @Override
    public final boolean c(uv0 extractorInput, long length) {
        long remaining = length;
        while (true) {
            // Stops once length is consumed or the buffer is full, so one call reads at most
            // bufferSize minus pendingBytes bytes.
            if (remaining <= 0 || this.pendingBytes >= this.bufferSize) {
                break;
            }
            int min = (int) Math.min(this.bufferSize - this.pendingBytes, remaining);
            int bytesRead = this.trackOutput.b(extractorInput, min, true);
            // End of input (-1) sets remaining to 0, so the method reports completion.
            if (bytesRead == -1) {
                remaining = 0;
            } else {
                this.pendingBytes += bytesRead;
                remaining -= bytesRead;
            }
        }
        int blockSize = this.wavFormat.l;
        // Only whole blocks are emitted. Ten pending bytes with 4-byte blocks give 2 blocks (8
        // bytes), and 2 bytes stay pending as offset.
        int blocks = this.pendingBytes / blockSize;
        if (blocks > 0) {
            long startTime = this.startTimeUs;
            long written = this.samplesWritten;
            long sampleRate = this.wavFormat.k;
            int ignored = q24.a;
            // The timestamp is the start time plus samplesWritten scaled by 1,000,000 over the
            // sample rate, rounded down.
            long timeUs = startTime + q24.Q(written, 1000000L, sampleRate, RoundingMode.DOWN);
            int size = blocks * blockSize;
            int offset = this.pendingBytes - size;
            this.trackOutput.d(timeUs, 1, size, offset, null);
            this.samplesWritten += (long) blocks;
            this.pendingBytes = offset;
        }
        // True when length is used up or the input has ended; false when reading stopped because
        // the buffer filled first.
        return remaining <= 0;
    }
}

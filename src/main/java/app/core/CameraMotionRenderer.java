/*
 * Feeds camera-motion samples from the renderer's source to a listener installed through
 * handleMessage. Each render call keeps reading until the source ends, a read result is not -4 or
 * carries flag 4, or the last sample lies at least 100000 µs past the playback position. A payload
 * of exactly 16 remaining bytes becomes three floats, which are passed on with the sample time
 * minus offsetUs. Disabling and position resets both call reset on the listener, and a position
 * reset also rewinds lastTimestampUs so reading starts again.
 */
package app.core;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends BaseRenderer {
    /**
     * Null until a message of type 8 supplies one, and every use checks for null first.
     */
    public FrameUpdater2 motionListener;
    public long lastTimestampUs;
    public final DecoderInputBuffer buffer = new DecoderInputBuffer(1);
    /**
     * One instance is reused for every sample's payload.
     */
    public final ParsableByteArray scratch = new ParsableByteArray();

    public CameraMotionRenderer() {
        super(6);
    }

    @Override
    public final String getName() {
        return "CameraMotionRenderer";
    }

    @Override
    public final boolean isEnded() {
        return true;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void onDisabled() {
        FrameUpdater2 listener = this.motionListener;
        if (listener != null) {
            listener.reset();
        }
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining) {
        // Long.MIN_VALUE is below positionUs + 100000 for any ordinary position, so the next
        // render reads again.
        this.lastTimestampUs = Long.MIN_VALUE;
        FrameUpdater2 listener = this.motionListener;
        if (listener != null) {
            listener.reset();
        }
    }

    @Override
    public final void handleMessage(int messageType, Object message) {
        if (messageType == 8) {
            this.motionListener = (FrameUpdater2) message;
        }
    }

    @Override
    public final int supportsFormat(Format format) {
        return "application/x-camera-motion".equals(format.sampleMimeType) ? FormatSupport.create(4, 0, 0, 0) : FormatSupport.create(0, 0, 0, 0);
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        float[] rotation;
        // Reads ahead of playback: with positionUs 2,000,000 it keeps reading while the last
        // sample time is below 2,100,000.
        while (!isSourceEnded() && this.lastTimestampUs < 100000 + positionUs) {
            DecoderInputBuffer decoderInputBuffer = this.buffer;
            decoderInputBuffer.clear();
            FormatHolder formatHolder = this.formatHolder;
            formatHolder.clear();
            // Any result other than -4, or a buffer with flag 4, ends this call without forwarding
            // anything.
            if (readSource(formatHolder, decoderInputBuffer, 0) != -4 || decoderInputBuffer.hasFlag(4)) {
                return;
            }
            long timeUs = decoderInputBuffer.timeUs;
            // Recorded before the reset check, so samples that are skipped still move the loop
            // forward.
            this.lastTimestampUs = timeUs;
            boolean beforeReset = timeUs < resetPositionUs;
            if (this.motionListener != null && !beforeReset) {
                decoderInputBuffer.flip();
                ByteBuffer byteBuffer = decoderInputBuffer.data;
                int apiLevel = Util.apiLevel;
                // Payload is a 4-byte header followed by three floats
                if (byteBuffer.remaining() != 16) {
                    rotation = null;
                } else {
                    byte[] bytes = byteBuffer.array();
                    int limit = byteBuffer.limit();
                    ParsableByteArray parsableByteArray = this.scratch;
                    parsableByteArray.reset(limit, bytes);
                    // Starts just past the header, relative to the backing array's offset.
                    parsableByteArray.setPosition(byteBuffer.arrayOffset() + 4);
                    rotation = new float[3];
                    for (int index = 0; index < 3; index++) {
                        rotation[index] = Float.intBitsToFloat(parsableByteArray.readInt());
                    }
                }
                if (rotation != null) {
                    // The listener gets the stream time minus offsetUs, not the raw sample time.
                    this.motionListener.update(this.lastTimestampUs - offsetUs, rotation);
                }
            }
        }
    }
}

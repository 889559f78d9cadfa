/*
 * Sample buffer that concatenates several incoming samples into one. It keeps the first sample's
 * time, the last sample's time and a count. Appends are refused once the batch is full by count or
 * by total bytes.
 */
package app.core;

import java.nio.ByteBuffer;

public final class SampleBatch extends SampleBuffer {
    /**
     * Limits how many samples may be appended; clear does not reset it.
     */
    public int capacity;
    public int count;
    public long lastPts;

    public SampleBatch(int i) {
        super(i);
    }

    @Override
    public final void clear() {
        super.clear();
        this.count = 0;
    }

    public final boolean appendFrom(SampleBuffer other) {
        // Samples carrying any of these three flags may not be batched; a violation fails the
        // argument check.
        Checks.checkArgument(!other.hasFlag(1073741824));
        Checks.checkArgument(!other.hasFlag(268435456));
        Checks.checkArgument(!other.hasFlag(4));
        // Limits apply only once something has been appended, so the first sample is accepted
        // whatever its size or the capacity.
        if (hasData()) {
            if (this.count >= this.capacity) {
                return false;
            }
            ByteBuffer byteBuffer = other.data;
            if (byteBuffer != null) {
                ByteBuffer byteBuffer2 = this.data;
                if (byteBuffer2 != null) {
                    // Caps the batch at 3,072,000 bytes; for example, 3,000,000 already written
                    // plus 80,000 incoming gives 3,080,000, so the append is refused.
                    if (byteBuffer.remaining() + byteBuffer2.position() > 3072000) {
                        return false;
                    }
                }
            }
        }
        int i = this.count;
        this.count = i + 1;
        // Only the first sample sets the batch time and copies flag 1 into the batch flags.
        if (i == 0) {
            this.timeUs = other.timeUs;
            if (other.hasFlag(1)) {
                this.flags = 1;
            }
        }
        ByteBuffer byteBuffer = other.data;
        if (byteBuffer != null) {
            // Space is ensured before putting, since data may be too small for the incoming bytes.
            ensureSpaceFor(byteBuffer.remaining());
            this.data.put(byteBuffer);
        }
        // Records the latest appended sample's time, while timeUs keeps the first.
        this.lastPts = other.timeUs;
        return true;
    }

    public final boolean hasData() {
        return this.count > 0;
    }
}

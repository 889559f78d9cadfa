/*
 * Receiver of per-frame timestamps and transform matrices, with a reset method.
 */
package app.core;

public interface FrameUpdater2 {
    void update(long timeUs, float[] transformMatrix);

    void reset();
}

/*
 * Callback that receives a frame's data together with its presentation timestamp.
 */
package app.core;

public interface FrameListener {
    void onFrame(long presentationTimestampUs, FrameData data);
}

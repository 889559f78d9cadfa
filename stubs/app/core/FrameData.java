// Stand-in for the per-frame data a FrameListener gets with each presentation time.
package app.core;

public class FrameData {
}

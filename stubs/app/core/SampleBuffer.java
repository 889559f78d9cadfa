// Stand-in for media3's DecoderInputBuffer under the name SampleBatch extends.
package app.core;

public class SampleBuffer extends DecoderInputBuffer {
    public SampleBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}

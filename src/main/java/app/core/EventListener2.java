/*
 * Playback lifecycle callbacks: each of the six receives a ResultSink and has no body, so an
 * implementer must define all six.
 */
package app.core;

public interface EventListener2 extends MarkerOne {
    public void onStarted(ResultSink kernelFrameSink);

    public void onStopped(ResultSink kernelFrameSink);

    public void onReady(ResultSink kernelFrameSink);

    public void onBuffering(ResultSink kernelFrameSink);

    public void onSeek(ResultSink kernelFrameSink);

    public void onEnded(ResultSink kernelFrameSink);
}

// Stand-in for the outer class of media3's DefaultAudioSink.StreamEventCallbackV29: holds the sink.
package app.core;

public final class AudioOwner {
    public final AudioEngine c;

    public AudioOwner(AudioEngine sink) {
        this.c = sink;
    }
}

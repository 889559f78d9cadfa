// Stand-in for media3's DefaultAudioSink: the fields its offload stream callback reads and writes.
package app.core;

import android.media.AudioTrack;

public final class AudioEngine {
    /** The audio track in use. */
    public AudioTrack v;
    /** The sink's listener. */
    public AudioSinkListener r;
    /** Whether the offloaded track has ended its presentation (U) and is offloading (V). */
    public boolean U, V;
}

/*
 * Relays AudioTrack stream events to the engine held in the owner's c field, and acts only when
 * the event's track is that engine's current track v. Data requests and teardowns both fire the
 * sink's drain callback, while the end of presentation only sets the engine's U flag.
 */
package app.core;

import android.media.AudioTrack;

public final class AudioTrackEventCallback extends AudioTrack.StreamEventCallback {
    public final AudioOwner this$0;

    public AudioTrackEventCallback(AudioOwner audioOwner) {
        this.this$0 = audioOwner;
    }

    @Override // android.media.AudioTrack.StreamEventCallback
    public final void onDataRequest(AudioTrack audioTrack, int i) {
        // Events from any other track, such as one the engine has already replaced, fail this
        // equality check and are ignored.
        if (audioTrack.equals(this.this$0.c.v)) {
            AudioEngine audioEngine = this.this$0.c;
            AudioSinkListener listener = audioEngine.r;
            // A listener and the V flag are both required; without either, the event is dropped
            // silently.
            if (listener == null || !audioEngine.V) {
                return;
            }
            DrainCallback drainCallback = ((SinkImpl) listener.i).N;
            if (drainCallback != null) {
                drainCallback.onDrain();
            }
        }
    }

    @Override // android.media.AudioTrack.StreamEventCallback
    public final void onPresentationEnded(AudioTrack audioTrack) {
        if (audioTrack.equals(this.this$0.c.v)) {
            this.this$0.c.U = true;
        }
    }

    @Override // android.media.AudioTrack.StreamEventCallback
    public final void onTearDown(AudioTrack audioTrack) {
        if (audioTrack.equals(this.this$0.c.v)) {
            AudioEngine audioEngine = this.this$0.c;
            AudioSinkListener listener = audioEngine.r;
            if (listener == null || !audioEngine.V) {
                return;
            }
            DrainCallback drainCallback = ((SinkImpl) listener.i).N;
            if (drainCallback != null) {
                drainCallback.onDrain();
            }
        }
    }
}

// Stand-in for media3's MediaCodecAudioRenderer.AudioSinkListener: i is the renderer it belongs to
// (the name JsonConverterFactory2 means a converter factory elsewhere).
package app.core;

public final class AudioSinkListener {
    public final Object i;

    public AudioSinkListener(Object renderer) {
        this.i = renderer;
    }
}

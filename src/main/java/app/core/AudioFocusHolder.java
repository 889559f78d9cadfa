/*
 * Bundles the settings for an audio focus request and, on API 26 and later, prebuilds the platform
 * AudioFocusRequest from them. On older releases it wraps the listener together with the handler
 * and leaves the request null. Equality and hashing use the gain, stored listener, handler and
 * attributes provider, but never the built request.
 */
package app.core;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusHolder {
    public final AudioManager.OnAudioFocusChangeListener focusListener;
    public final AttributesProvider attributesProvider;
    public final Handler handler;
    public final Object focusRequest;
    public final int focusGain;

    public AudioFocusHolder(int i, AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener, Handler handler, AttributesProvider attributesProvider) {
        this.focusGain = i;
        this.handler = handler;
        this.attributesProvider = attributesProvider;
        int i2 = Util.SDK_INT;
        if (i2 < 26) {
            // Below API 26 AudioFocusRequest does not exist, so the handler travels with the
            // listener through this wrapper, and equals then compares the wrapper.
            this.focusListener = new HandlerFocusListener(onAudioFocusChangeListener, handler);
        } else {
            this.focusListener = onAudioFocusChangeListener;
        }
        if (i2 >= 26) {
            // The request uses focusGain as its gain, the provider's attributes, no pausing when
            // ducked, and the unwrapped listener called through handler.
            this.focusRequest = new AudioFocusRequest.Builder(i).setAudioAttributes((AudioAttributes) attributesProvider.get().attributes).setWillPauseWhenDucked(false).setOnAudioFocusChangeListener(onAudioFocusChangeListener, handler).build();
        } else {
            this.focusRequest = null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioFocusHolder)) {
            return false;
        }
        AudioFocusHolder audioFocusHolder = (AudioFocusHolder) obj;
        return this.focusGain == audioFocusHolder.focusGain && Objects.equals(this.focusListener, audioFocusHolder.focusListener) && Objects.equals(this.handler, audioFocusHolder.handler) && Objects.equals(this.attributesProvider, audioFocusHolder.attributesProvider);
    }

    @Override
    public final int hashCode() {
        // The constant false adds only a fixed term with no counterpart in equals, so equal
        // holders still hash alike.
        return Objects.hash(Integer.valueOf(this.focusGain), this.focusListener, this.handler, this.attributesProvider, Boolean.FALSE);
    }
}

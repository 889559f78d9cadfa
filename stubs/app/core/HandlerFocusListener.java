// Stand-in for media3's AudioFocusRequestCompat listener wrapper: delivers focus changes on a handler.
package app.core;

import android.media.AudioManager;
import android.os.Handler;

public final class HandlerFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager.OnAudioFocusChangeListener listener;
    public final Handler handler;

    public HandlerFocusListener(AudioManager.OnAudioFocusChangeListener listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        handler.post(() -> listener.onAudioFocusChange(focusChange));
    }
}

/*
 * Broadcast receiver that reacts only to the audio-becoming-noisy intent, for example when
 * headphones are unplugged. It hands the handler's c method a new i8 built from code 5 and this
 * receiver, and it ignores every other intent.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AudioNoisyReceiver extends BroadcastReceiver {

    public final AudioNoisyManager callback;
    public final iq3 handler;
    public final wu0 session;

    public AudioNoisyReceiver(AudioNoisyManager callback, iq3 handler, wu0 session) {
        this.callback = callback;
        this.handler = handler;
        this.session = session;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            this.handler.c(new i8(5, this));
        }
    }
}

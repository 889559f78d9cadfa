// Stand-in for media3's ExoPlayerImpl under the short member names the player logic calls; each hands on to PlayerImpl.
package app.core;

import android.content.Context;

public final class zu0 extends PlayerImpl {
    public zu0(Context context, bh0 http) {
        super(context, http);
    }

    public long G() { return getCurrentPosition(); }
    public long A() { return getBufferedPosition(); }
    public long L() { return getDuration(); }
    public int N() { return getPlaybackState(); }
    public boolean M() { return getPlayWhenReady(); }
    public void k0() { verifyApplicationThread(); }
    public void t(String url) { setMediaItem(url); }
    public void o(int command, long positionMs) { seekTo(positionMs); }
    public void W() { prepare(); }
    public void h0(int reason, boolean playWhenReady) { updatePlayWhenReady(reason, playWhenReady); }
    public void e0() { stop(); }
    public Tracks J() { return getCurrentTracks(); }
    public int state() { return getPlaybackState(); }
    public int playbackState() { return getPlaybackState(); }
    public long bufferedMs() { return getBufferedPosition() - getCurrentPosition(); }
    public long bufferedPositionMs() { return getBufferedPosition(); }
}

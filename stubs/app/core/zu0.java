// Stand-in for media3's ExoPlayerImpl under the short member names the player logic calls; each hands on to PlayerImpl.
package app.core;

import android.content.Context;

public final class zu0 extends PlayerImpl {
    /** The decoders the builder's renderers factory may use. */
    public final Object codecSelector;
    /** The player's listener set (a adds a Player.Listener) and its analytics collector (s.f.a adds an AnalyticsListener). */
    public final Listeners m = new Listeners(listener -> addListener((PlayerListener) listener));
    public final pf0 s = new pf0();

    /** Built by ExoPlayer.Builder: the HTTP settings of its media source factory's data sources, and its codec selector. */
    zu0(mu0 builder) {
        super(builder.context, ((ai0) builder.d.value).dataSourceFactory.http);
        codecSelector = ((gi0) builder.c.value).d;
        s.f = new Listeners(listener -> addAnalyticsListener((AnalyticsListener) listener));
    }

    /** A ListenerSet: a(listener) adds one. */
    public static final class Listeners {
        private final java.util.function.Consumer<Object> add;

        Listeners(java.util.function.Consumer<Object> add) {
            this.add = add;
        }

        public void a(Object listener) {
            add.accept(listener);
        }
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

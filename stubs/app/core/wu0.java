// Stand-in for media3's ExoPlayerImpl.ComponentListener: i is the player it serves.
package app.core;

public final class wu0 {
    /** The player's analytics collector (s) and whether it wants to play. */
    public static final class Owner {
        public final pf0 s = new pf0();
        public boolean playWhenReady;
    }

    public final Owner i;

    public wu0(Owner player) {
        this.i = player;
    }

    /** onAudioBecomingNoisy: playback pauses. */
    public void a() {
        i.playWhenReady = false;
    }
}

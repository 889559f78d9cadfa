// Stand-in for the player's video-renderer listener: owner is the player, which holds the analytics collector.
package app.core;

public final class VideoListenerBridge {
    public static final class Owner {
        public final PresenterFactory analytics;

        public Owner(PresenterFactory analytics) {
            this.analytics = analytics;
        }
    }

    public final Owner owner;

    public VideoListenerBridge(Owner owner) {
        this.owner = owner;
    }
}

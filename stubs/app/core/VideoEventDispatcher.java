// Stand-in for media3's VideoRendererEventListener.EventDispatcher: holds the listener events go to.
package app.core;

public final class VideoEventDispatcher {
    public final VideoListenerBridge listener;

    public VideoEventDispatcher(VideoListenerBridge listener) {
        this.listener = listener;
    }
}

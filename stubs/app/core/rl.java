// Stand-in for media3's AudioRendererEventListener.EventDispatcher: c is the listener events go to.
package app.core;

public final class rl {
    public final wu0 c;

    public rl(wu0 listener) {
        this.c = listener;
    }
}

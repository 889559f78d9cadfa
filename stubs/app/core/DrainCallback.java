// Stand-in for media3's Renderer.WakeupListener: the renderer wants to be drained again.
package app.core;

public interface DrainCallback {
    void onDrain();
}

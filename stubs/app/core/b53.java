// Stand-in for Compose UI's GraphicsLayerScope under a short name: g and h set the horizontal and vertical scale.
package app.core;

public interface b53 {
    void g(float scaleX);

    void h(float scaleY);
}

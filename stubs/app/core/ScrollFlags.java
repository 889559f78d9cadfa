// Stand-in for the view whose outline shadow colours PlatformUtils sets.
package app.core;

public interface ScrollFlags {
    void setOutlineAmbientShadowColor(int color);

    void setOutlineSpotShadowColor(int color);
}

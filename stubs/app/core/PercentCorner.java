// Stand-in for Compose foundation's CornerSize in percent of the shorter side.
package app.core;

public final class PercentCorner {
    public final float percent;

    public PercentCorner(float percent) {
        this.percent = percent;
    }
}

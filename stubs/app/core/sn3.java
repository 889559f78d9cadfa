package app.core;

/**
 * Stands in for Compose graphics' Stroke under its short name: l the width, m the miter, n the cap,
 * o the join. The last constructor argument is the mask of defaulted parameters (miter 4, butt cap,
 * miter join).
 */
public class sn3 extends Stroke {
    public final float l;
    public final float m;
    public final int n;
    public final int o;

    public sn3(float width, float miter, int cap, int join, int mask) {
        super((mask & 1) != 0 ? 0f : width);
        this.l = this.width;
        this.m = (mask & 2) != 0 ? 4f : miter;
        this.n = (mask & 4) != 0 ? 0 : cap;
        this.o = (mask & 8) != 0 ? 0 : join;
    }
}

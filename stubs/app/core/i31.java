// Stand-in for media3's ForwardingTimeline (short names): hands every call on to the wrapped timeline.
package app.core;

public abstract class i31 extends xu3 {
    public final xu3 b;

    public i31(xu3 timeline) {
        this.b = timeline;
    }

    @Override public int b(Object uid) { return b.b(uid); }
    @Override public vu3 f(int index, vu3 period, boolean withIds) { return b.f(index, period, withIds); }
    @Override public int h() { return b.h(); }
    @Override public Object l(int index) { return b.l(index); }
    @Override public wu3 m(int index, wu3 window, long positionProjectionUs) { return b.m(index, window, positionProjectionUs); }
    @Override public int o() { return b.o(); }
}

// Stand-in for media3's AnalyticsListener: analytics callbacks of a player, each empty by default.
package app.core;

import java.io.IOException;

public interface AnalyticsListener {
    default void w(EventTime eventTime, Format videoInputFormat) {}
    default void E(int reason, EventTime eventTime, TrackSampleInfo oldPosition, TrackSampleInfo newPosition) {}
    default void H(int value, long time, EventTime eventTime) {}
    default void a(EventTime eventTime, boolean flag, int value) {}
    default void b(EventTime eventTime, int value) {}
    default void m(EventTime eventTime) {}
    default void l(EventTime eventTime, TimelineStats stats) {}
    default void K(EventTime eventTime, s1 value) {}
    default void G(EventTime eventTime, int value) {}
    default void v(EventTime eventTime, boolean flag) {}
    default void L(EventTime eventTime, int first, int second, boolean flag) {}
    default void k(EventTime eventTime, int first, int second) {}
    default void h(EventTime eventTime) {}
    default void u(EventTime eventTime, int value) {}
    default void j(EventTime eventTime, te0 value) {}
    default void C(EventTime eventTime) {}
    default void n(EventTime eventTime, String value) {}
    default void B(EventTime eventTime, String videoDecoderName) {}
    default void e(EventTime eventTime, boolean flag) {}
    default void F(EventTime eventTime, sp2 value) {}
    default void d(EventTime eventTime, boolean flag) {}
    default void t(EventTime eventTime, s1 value) {}
    default void q(EventTime eventTime, String value) {}
    default void o(cq2 player, eg1 events) {}
    default void g(EventTime eventTime, Format audioInputFormat) {}
    default void x(EventTime eventTime, int droppedFrames) {}
    default void r(EventTime eventTime, c54 value) {}
    default void s(EventTime eventTime, fw3 value) {}
    default void D(EventTime eventTime, String value) {}
    default void y(EventTime eventTime, int value) {}
    default void z(EventTime eventTime, boolean flag) {}
    default void p(EventTime eventTime, Object value) {}
    default void f(EventTime eventTime, int value, long first, long second) {}
    default void I(EventTime eventTime, int value) {}
    default void J(EventTime eventTime, lu0 value) {}
    default void i(EventTime eventTime, i42 data, IOException exception) {}
    default void A(EventTime eventTime, int value) {}
    default void c(EventTime eventTime, i42 data) {}
    /** An event of a count and two long values (audio underrun, bandwidth estimate), as SetSpanAction sends it. */
    default void onEvent(EventTime eventTime, int count, long first, long second) {}
}

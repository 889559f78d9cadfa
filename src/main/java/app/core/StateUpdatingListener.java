/*
 * Analytics listener that mirrors a few playback events into owner._playerState, a
 * MutableStateFlow of PlaybackStats. Format changes (w) set the codec, dimensions and frame rate.
 * Decoder setup (B) records the decoder name with owner.decodeMode. Dropped-frame reports (x) add
 * to droppedFrames. All other callbacks do nothing. Each update reads the current value, builds a
 * copy and publishes it with compareAndSet, retrying on failure, so concurrent writers don't
 * overwrite each other's changes.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.io.IOException;

public final class StateUpdatingListener implements AnalyticsListener {
    public final PlaybackController owner;

    public StateUpdatingListener(PlaybackController owner) {
        this.owner = owner;
    }

    /**
     * Runs on a video format change; a null format is rejected before the state is touched.
     */
    @Override
    public final void w(EventTime eventTime, Format format) {
        Intrinsics.checkNotNullParameter(format, "format");
        MutableStateFlow mutableStateFlow = this.owner._playerState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            PlaybackStats stats = ((PlaybackStats) value);
            String codec = format.codec;
            // Non-positive width, height or frame rate become null, so an unknown value clears the
            // field instead of storing 0. Example: 1920, 0 and -1.0 give width 1920, height null
            // and frameRate null.
            Integer width = format.width > 0 ? Integer.valueOf(format.width) : null;
            Integer height = format.height > 0 ? Integer.valueOf(format.height) : null;
            Float frameRate = format.frameRate > 0.0f ? Float.valueOf(format.frameRate) : null;
            // The copy is built from the value read on this pass, so a retry starts from whatever
            // another writer published.
            PlaybackStats copy = PlaybackStats.copy(stats, null, codec, width, height, frameRate, 0, null, 225);
            // compareAndSet succeeds only if the flow still holds value; otherwise the loop reads
            // again and rebuilds.
            if (mutableStateFlow.compareAndSet(value, copy)) {
                return;
            }
        }
    }

    @Override
    public final void H(int value, long time, EventTime eventTime) {
    }

    @Override
    public final void a(EventTime eventTime, boolean flag, int value) {
    }

    @Override
    public final void b(EventTime eventTime, int value) {
    }

    @Override
    public final void m(EventTime eventTime) {
    }

    @Override
    public final void l(EventTime eventTime, TimelineStats stats) {
    }

    @Override
    public final void K(EventTime eventTime, s1 value) {
    }

    @Override
    public final void E(int value, EventTime eventTime, TrackSampleInfo previous, TrackSampleInfo next) {
    }

    @Override
    public final void G(EventTime eventTime, int value) {
    }

    @Override
    public final void v(EventTime eventTime, boolean flag) {
    }

    @Override
    public final void L(EventTime eventTime, int first, int second, boolean flag) {
    }

    @Override
    public final void k(EventTime eventTime, int first, int second) {
    }

    @Override
    public final void h(EventTime eventTime) {
    }

    @Override
    public final void u(EventTime eventTime, int value) {
    }

    @Override
    public final void j(EventTime eventTime, te0 value) {
    }

    @Override
    public final void C(EventTime eventTime) {
    }

    @Override
    public final void n(EventTime eventTime, String value) {
    }

    @Override
    public final void B(EventTime eventTime, String decoderName) {
        // A null decoderName fails this check before any state change.
        Intrinsics.checkNotNullParameter(decoderName, "decoderName");
        MutableStateFlow mutableStateFlow = this.owner._playerState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            PlaybackStats stats = ((PlaybackStats) value);
            // Stores decoderName together with the owner's decodeMode as read on this pass.
            PlaybackStats copy = PlaybackStats.copy(stats, decoderName, null, null, null, null, 0, this.owner.decodeMode, 190);
            if (mutableStateFlow.compareAndSet(value, copy)) {
                String message = "VIDEO DECODER " + decoderName + " mode=" + this.owner.decodeMode;
                Intrinsics.checkNotNullParameter(message, "message");
                return;
            }
        }
    }

    @Override
    public final void e(EventTime eventTime, boolean flag) {
    }

    @Override
    public final void F(EventTime eventTime, sp2 value) {
    }

    @Override
    public final void d(EventTime eventTime, boolean flag) {
    }

    @Override
    public final void t(EventTime eventTime, s1 value) {
    }

    @Override
    public final void q(EventTime eventTime, String value) {
    }

    @Override
    public final void o(cq2 source, eg1 data) {
    }

    @Override
    public final void g(EventTime eventTime, Format format) {
    }

    @Override
    public final void x(EventTime eventTime, int count) {
        MutableStateFlow mutableStateFlow = this.owner._playerState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            PlaybackStats stats = ((PlaybackStats) value);
            // count is added to the snapshot's droppedFrames, so no report is lost: with 5 stored
            // and count 3 the copy holds 8; if another event raised it to 7 first, the retry gives
            // 10.
            PlaybackStats copy = PlaybackStats.copy(stats, null, null, null, null, null, stats.droppedFrames + count, null, 223);
            if (mutableStateFlow.compareAndSet(value, copy)) {
                return;
            }
        }
    }

    @Override
    public final void r(EventTime eventTime, c54 value) {
    }

    @Override
    public final void s(EventTime eventTime, fw3 value) {
    }

    @Override
    public final void D(EventTime eventTime, String value) {
    }

    @Override
    public final void y(EventTime eventTime, int value) {
    }

    @Override
    public final void z(EventTime eventTime, boolean flag) {
    }

    @Override
    public final void p(EventTime eventTime, Object value) {
    }

    @Override
    public final void f(EventTime eventTime, int value, long first, long second) {
    }

    @Override
    public final void I(EventTime eventTime, int value) {
    }

    @Override
    public final void J(EventTime eventTime, lu0 value) {
    }

    @Override
    public final void i(EventTime eventTime, i42 data, IOException exception) {
    }

    @Override
    public final void A(EventTime eventTime, int value) {
    }

    @Override
    public final void c(EventTime eventTime, i42 data) {
    }
}

/*
 * Bridges a FrameHost to two callbacks. apply hands back its argument cast to FrameInfo after a
 * null check on host, and onFrame forwards the timestamp, the data and host.outputs to
 * LiveUiUtils.parseSeiNalUnit.
 */
package app.core;

public final class FrameCallbackAdapter implements ElementFunction, FrameListener {
    public final FrameHost host;

    public FrameCallbackAdapter(FrameHost host) {
        this.host = host;
    }

    @Override
    public Object apply(Object value) {
        FrameInfo info = (FrameInfo) value;
        host.getClass();
        return info;
    }

    @Override
    public void onFrame(long presentationTimeUs, FrameData data) {
        LiveUiUtils.parseSeiNalUnit(presentationTimeUs, data, host.outputs);
    }
}

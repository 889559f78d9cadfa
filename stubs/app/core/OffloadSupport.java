// Stand-in for media3's AudioOffloadSupport: whether a format plays offloaded, gapless and at other speeds.
package app.core;

public final class OffloadSupport {
    public static final OffloadSupport UNSUPPORTED = new OffloadSupportBuilder().build();

    public final boolean formatSupported;
    public final boolean gaplessSupported;
    public final boolean speedChangeSupported;

    OffloadSupport(OffloadSupportBuilder builder) {
        formatSupported = builder.formatSupported;
        gaplessSupported = builder.gaplessSupported;
        speedChangeSupported = builder.speedChangeSupported;
    }
}

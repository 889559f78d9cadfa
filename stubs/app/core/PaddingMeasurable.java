// Stand-in for Compose runtime's OffsetApplier: an applier whose node indices are shifted by padding.
package app.core;

public final class PaddingMeasurable implements fi {
    public fi measurable;
    public int padding;
}

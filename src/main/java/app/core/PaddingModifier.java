/*
 * Measurement step that reads an optional padding amount from context slot 1 and a measurer from
 * slot 0, wraps the measurable with that padding when it is positive, then passes it on to be
 * measured.
 */
package app.core;

public final class PaddingModifier extends OffsetTransform<xz, fi, ui3, n23> {

    public static final PaddingModifier DEFAULT;

    static {
        DEFAULT = new PaddingModifier(0, 2, 1);
    }

    public PaddingModifier(int offsetX, int offsetY, int defaultsMask) {
        super(offsetX, offsetY, defaultsMask);
    }

    @Override
    public void apply(xz context, fi measurable, ui3 child, n23 measurementParameters) {
        IntHolder holder = (IntHolder) context.get(1);
        // A missing holder counts as zero padding; zero or negative padding leaves the measurable
        // unwrapped.
        int padding = holder != null ? holder.element : 0;

        final Measurer measurer = (Measurer) context.get(0);
        final fi paddedMeasurable;
        if (padding > 0) {
            PaddingMeasurable paddingMeasurable = new PaddingMeasurable();
            paddingMeasurable.measurable = measurable;
            paddingMeasurable.padding = padding;
            paddedMeasurable = paddingMeasurable;
        } else {
            paddedMeasurable = measurable;
        }
        measurer.measure(paddedMeasurable, child, measurementParameters);
    }
}

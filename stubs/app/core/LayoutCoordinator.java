package app.core;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose UI's NodeCoordinator: one link of a layout node's measure chain, which
 * measures the coordinator it wraps. No pixels: drawing hands on down the chain and draws nothing.
 */
public abstract class LayoutCoordinator extends PlacedItem implements MeasureContext, MeasureInput {
    public final IntHolder2 layoutNode;
    public LayoutCoordinator wrapped;
    public long measuredSize;
    public boolean isPlacingForAlignment;
    public long constraints;
    public float zIndex;
    private MeasureOutcome measureResult;

    protected LayoutCoordinator(IntHolder2 layoutNode) {
        this.layoutNode = layoutNode;
    }

    public abstract LookaheadBase getDelegate();

    public abstract BaseDrawer getMeasureInfo();

    public abstract void drawWithBounds(Matrix2 canvas, LayerHandle layer);

    public abstract void placeAt(long position, float zIndex, Function1 layerBlock);

    @Override
    public abstract PlacedItem measure(long constraints);

    public abstract int calculateAlignmentLine(AlignmentKey line);

    public abstract void ensureLookaheadDelegate();

    public final void draw(Matrix2 canvas, LayerHandle layer) {
        // Draws in place; Compose's coordinator, without a layer, first translates the canvas by
        // its position.
        drawWithBounds(canvas, layer);
    }

    public final void setConstraints(long constraints) {
        this.constraints = constraints;
    }

    public final MeasureOutcome getMeasureResult() {
        return measureResult;
    }

    /** Takes the result's size as this coordinator's measured size (width high, height low). */
    public final void setMeasureResult(MeasureOutcome result) {
        this.measureResult = result;
        this.width = result.getWidth();
        this.height = result.getHeight();
        this.measuredSize = ((long) width << 32) | (height & 0xffffffffL);
    }

    public void onMeasured() {
    }

    public void onPlaced() {
    }

    /** Places this coordinator at a packed offset (x high, y low). */
    public final void placeSelf(long position, float zIndex, Function1 layerBlock) {
        this.zIndex = zIndex;
        // layerBlock is dropped, so no graphics layer is made; Compose creates one when the block
        // is non-null.
        placeAt((int) (position >> 32), (int) position);
    }

    @Override
    public LayoutDirection2 getLayoutDirection() {
        return layoutNode.measureScope().getLayoutDirection();
    }

    @Override
    public float getDensity() {
        return layoutNode.measureScope().getDensity();
    }

    @Override
    public MeasureOutcome layout(int width, int height, Map alignmentLines, Object placementBlock) {
        return layoutNode.measureScope().layout(width, height, alignmentLines, placementBlock);
    }
}

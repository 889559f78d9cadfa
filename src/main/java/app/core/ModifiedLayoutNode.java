/*
 * Layout coordinator that runs one measuring modifier around its wrapped inner coordinator.
 * Measuring and intrinsic queries pass this coordinator as scope and the wrapped coordinator as
 * the measurable input. Drawing delegates to the wrapped coordinator, then outlines the measured
 * bounds when the owner asks for layout bounds. An optional lookahead delegate exists when the
 * layout node has a lookahead root, or once ensureLookaheadDelegate creates it, and it supplies
 * alignment line values. The wrapped coordinator must be set before any measure, draw or intrinsic
 * call, or the null checks throw.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ModifiedLayoutNode extends LayoutCoordinator {
    public static final MacSpec BOUNDS_PAINT;
    public LookaheadDelegate delegate;
    public MeasuringModifier measurePolicy;

    public ModifiedLayoutNode(IntHolder2 intHolder2, MeasuringModifier modifier) {
        super(intHolder2);
        this.measurePolicy = modifier;
        // The lookahead delegate is created up front only when the node already has a lookahead
        // root.
        this.delegate = intHolder2.lookaheadRoot != null ? new LookaheadDelegate(this) : null;
        // Modifiers whose node carries the 0x200 kind flag are rejected.
        if ((((BaseDrawer) modifier).node.flags & 512) != 0) {
            throw new ClassCastException();
        }
    }

    @Override
    public final LookaheadBase getDelegate() {
        return this.delegate;
    }

    @Override
    public final BaseDrawer getMeasureInfo() {
        return ((BaseDrawer) this.measurePolicy).node;
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        MeasuringModifier modifier = this.measurePolicy;
        LayoutCoordinator coordinator = this.wrapped;
        Intrinsics.checkNotNull(coordinator);
        return modifier.maxIntrinsicWidth(this, coordinator, i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        MeasuringModifier modifier = this.measurePolicy;
        LayoutCoordinator coordinator = this.wrapped;
        Intrinsics.checkNotNull(coordinator);
        return modifier.minIntrinsicWidth(this, coordinator, i);
    }

    @Override
    public final void drawWithBounds(Matrix2 matrix2, LayerHandle layer) {
        LayoutCoordinator coordinator = this.wrapped;
        Intrinsics.checkNotNull(coordinator);
        coordinator.draw(matrix2, layer);
        if (((ViewModel) OwnerLookup.requireOwner(layoutNode)).getShowLayoutBounds()) {
            long j = this.measuredSize;
            // Insets by half a pixel so the one-pixel stroke stays inside the bounds; for example,
            // a 100 x 40 size draws from (0.5, 0.5) to (99.5, 39.5).
            matrix2.drawRect(0.5f, 0.5f, ((int) (j >> 32)) - 0.5f, ((int) (j & 4294967295L)) - 0.5f, BOUNDS_PAINT);
        }
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        MeasuringModifier modifier = this.measurePolicy;
        LayoutCoordinator coordinator = this.wrapped;
        Intrinsics.checkNotNull(coordinator);
        return modifier.maxIntrinsicHeight(this, coordinator, i);
    }

    @Override
    public final void placeAt(long j, float f, Function1 layerBlock) {
        // Placement is recorded first; children are placed only outside alignment-only placement
        // passes.
        placeSelf(j, f, layerBlock);
        if (!this.isPlacingForAlignment) {
            onPlaced();
            getMeasureResult().placeChildren();
            Intrinsics.checkNotNull(this.wrapped);
        }
    }

    @Override
    public final PlacedItem measure(long j) {
        // Constraints are stored before the modifier measures, and onMeasured runs only after the
        // new result is set.
        setConstraints(j);
        MeasuringModifier modifier = this.measurePolicy;
        LayoutCoordinator coordinator = this.wrapped;
        Intrinsics.checkNotNull(coordinator);
        setMeasureResult(modifier.measure(this, coordinator, j));
        onMeasured();
        return this;
    }

    public final void setMeasurePolicy(MeasuringModifier modifier) {
        // Replacing with an equal modifier skips the flag check, so only a different modifier
        // carrying flag 512 is rejected.
        if (!modifier.equals(this.measurePolicy) && (((BaseDrawer) modifier).node.flags & 512) != 0) {
            throw new ClassCastException();
        }
        this.measurePolicy = modifier;
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        MeasuringModifier modifier = this.measurePolicy;
        LayoutCoordinator coordinator = this.wrapped;
        Intrinsics.checkNotNull(coordinator);
        return modifier.minIntrinsicHeight(this, coordinator, i);
    }

    @Override
    public final int calculateAlignmentLine(AlignmentKey line) {
        LookaheadBase lookahead = this.delegate;
        if (lookahead != null) {
            // With a lookahead delegate, values come from its recorded alignment lines, and an
            // unknown line yields Integer.MIN_VALUE.
            KeyIntMap lines = lookahead.alignmentLines;
            int index = lines.indexOf(line);
            if (index >= 0) {
                return lines.values[index];
            }
            return Integer.MIN_VALUE;
        }
        // Without a lookahead delegate, the calculation is delegated to ExecutorConverter.
        return ExecutorConverter.calculateAlignment(this, line);
    }

    @Override
    public final void ensureLookaheadDelegate() {
        // Creates the delegate lazily, and only once, keeping any existing instance.
        if (this.delegate == null) {
            this.delegate = new LookaheadDelegate(this);
        }
    }

    static {
        // Shared paint for every instance's bounds outline: highlight colour, stroke width 1 and
        // style value 1.
        MacSpec paint = FocusChecks.newPaint();
        paint.setColor(Colors.HIGHLIGHT);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        BOUNDS_PAINT = paint;
    }
}

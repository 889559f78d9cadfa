/*
 * Runs one of three layout steps on a NodeWrapper; the variant fixed at construction picks the
 * step. Variant 0 resets the pass bookkeeping on the root's children and resets the measurer. It
 * then marks the root dirty for each child whose pass changed and resets children left unassigned.
 * Variant 1 places the root coordinator at the node's position. Any other variant places the root
 * through a PlacementScope, using the node's offset, the root's measured size, the node's z-index
 * and an optional layer block.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutPassTask extends LambdaBase implements Action2 {
    public final int variant;
    public final NodeWrapper node;

    public LayoutPassTask(NodeWrapper nodeWrapper, int i) {
        super(0);
        this.variant = i;
        this.node = nodeWrapper;
    }

    @Override // app.core.Action2
    public final Object invoke() {
        int i = 0;
        switch (this.variant) {
            case 0:
                NodeWrapper nodeWrapper = this.node;
                NodeLayoutState nodeLayoutState = nodeWrapper.layoutState;
                nodeLayoutState.pass = 0;
                IntHolder2 root = nodeLayoutState.root;
                NodeList nodeList = root.children();
                Object[] objArr = nodeList.items;
                int i2 = nodeList.size;
                for (int i3 = 0; i3 < i2; i3++) {
                    NodeWrapper nodeWrapper2 = ((IntHolder2) objArr[i3]).layout.wrapper;
                    // Saves the old pass before overwriting it, so the later comparison can find
                    // children whose pass changed during this run; Integer.MAX_VALUE marks a pass
                    // not yet assigned.
                    nodeWrapper2.lastPass = nodeWrapper2.pass;
                    nodeWrapper2.pass = Integer.MAX_VALUE;
                    nodeWrapper2.flag = false;
                    // Only InLayoutBlock usage is cleared; other usage states survive the reset.
                    if (nodeWrapper2.usage == UsageState.InLayoutBlock) {
                        nodeWrapper2.usage = UsageState.NotUsed;
                    }
                }
                IntHolder2 root2 = nodeLayoutState.root;
                IntHolder2 intHolder2 = nodeLayoutState.root;
                NodeList nodeList2 = intHolder2.children();
                Object[] objArr2 = nodeList2.items;
                int i4 = nodeList2.size;
                // getClass() here only dereferences measureFlags, so a child without one fails
                // with NullPointerException before the measurer is reset.
                for (int i5 = 0; i5 < i4; i5++) {
                    ((IntHolder2) objArr2[i5]).layout.wrapper.measureFlags.getClass();
                }
                nodeWrapper.getLayoutState().getMeasurer().reset();
                NodeList nodeList3 = root2.children();
                Object[] objArr3 = nodeList3.items;
                int i6 = nodeList3.size;
                for (int i7 = 0; i7 < i6; i7++) {
                    IntHolder2 intHolder22 = (IntHolder2) objArr3[i7];
                    NodeLayoutState nodeLayoutState2 = intHolder22.layout;
                    // When a child's pass differs from the value saved above, the root is marked
                    // dirty and its states are cleared. If the child still reports
                    // Integer.MAX_VALUE, its owner is checked non-null and set not dirty, and its
                    // wrapper's layout is reset.
                    if (nodeLayoutState2.wrapper.lastPass != intHolder22.getPass()) {
                        intHolder2.markDirty();
                        intHolder2.clearStates();
                        if (intHolder22.getPass() == Integer.MAX_VALUE) {
                            if (nodeLayoutState2.dirty) {
                                LayoutNode layoutNode = nodeLayoutState2.owner;
                                Intrinsics.checkNotNull(layoutNode);
                                layoutNode.setDirty(false);
                            }
                            nodeLayoutState2.wrapper.resetLayout();
                        }
                    }
                }
                NodeList nodeList4 = intHolder2.children();
                Object[] objArr4 = nodeList4.items;
                int i8 = nodeList4.size;
                // Uses the index i declared at the top, still 0 here, because every earlier return
                // and loop leaves it untouched.
                while (i < i8) {
                    MeasureFlags measureFlags = ((IntHolder2) objArr4[i]).layout.wrapper.measureFlags;
                    measureFlags.getClass();
                    measureFlags.dirty = false;
                    i++;
                }
                return Unit.INSTANCE;
            case 1:
                this.node.layoutState.root().place(this.node.position);
                return Unit.INSTANCE;
            default:
                NodeWrapper nodeWrapper3 = this.node;
                NodeLayoutState nodeLayoutState3 = nodeWrapper3.layoutState;
                LayoutData layoutData = nodeLayoutState3.root().data;
                // Prefers the scope stored in the root's layout data; when that data or its scope
                // is null, it falls back to the placement scope of the ViewModel that OwnerLookup
                // finds for the root.
                PlacementScope placementScope = (layoutData == null || (placementScope = layoutData.scope) == null) ? ((ViewModel) OwnerLookup.find(nodeLayoutState3.root)).getPlacementScope() : placementScope;
                Function1 function1 = nodeWrapper3.layerBlock;
                // Both branches place the root the same way; they differ only in passing null or
                // the node's layerBlock to placeAt.
                if (function1 == null) {
                    NodeCoordinator root3 = nodeLayoutState3.root();
                    long j = nodeWrapper3.offset;
                    float f = nodeWrapper3.zIndex;
                    placementScope.getClass();
                    PlacementScope.place(placementScope, root3);
                    root3.placeAt(IntOffsetUtil.add(j, root3.measuredSize), f, null);
                    return Unit.INSTANCE;
                }
                NodeCoordinator root4 = nodeLayoutState3.root();
                long j2 = nodeWrapper3.offset;
                float f2 = nodeWrapper3.zIndex;
                placementScope.getClass();
                PlacementScope.place(placementScope, root4);
                root4.placeAt(IntOffsetUtil.add(j2, root4.measuredSize), f2, function1);
                return Unit.INSTANCE;
        }
    }
}

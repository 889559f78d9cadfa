package app.core;

import kotlin.jvm.functions.Function1;

/** Stands in for Compose UI's MeasurePassDelegate: a node's place order (pass), the one before it, placed flag, usage and where it is placed. */
public final class NodeWrapper {
    public final NodeLayoutState layoutState;
    public int pass = Integer.MAX_VALUE;
    public int lastPass = Integer.MAX_VALUE;
    public boolean flag;
    public UsageState usage = UsageState.NotUsed;
    public final MeasureFlags measureFlags = new MeasureFlags();
    public long position;
    public long offset;
    public float zIndex;
    public Function1 layerBlock;

    public NodeWrapper(NodeLayoutState layoutState) {
        this.layoutState = layoutState;
    }

    public NodeLayoutState getLayoutState() {
        return layoutState;
    }

    /** The node is no longer placed. */
    public void resetLayout() {
        flag = false;
    }
}

/*
 * Publishes scroll semantics into a ListenerHandle through attachListener, which reads actions
 * that initScrollState caches. The constructor stores the scope, measurer, orientation and reverse
 * flag, builds a fixed scroll handler and then calls initScrollState, so the axis range exists
 * before any attach. Orientation is read live on each attach, but the cached actions follow
 * reverseScroll only after another initScrollState call.
 */
package app.core;

public final class ScrollableLayoutNode extends BaseDrawer implements GestureListener {
    public TextLayoutSpec measurer;
    public Orientation orientation;
    public boolean reverseScroll;
    public AxisRange scrollAxisRange;
    public final ScrollAction scrollHandler;
    public ScrollAction scrollAction;
    public Action2 scope;

    public ScrollableLayoutNode(Action2 action2, TextLayoutSpec layoutSpec, Orientation axis, boolean z) {
        this.scope = action2;
        this.measurer = layoutSpec;
        this.orientation = axis;
        this.reverseScroll = z;
        this.scrollHandler = new ScrollAction(this, 0);
        this.initScrollState();
    }

    /**
     * All three flags here return false unconditionally.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean isScrollable() {
        return false;
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final void attachListener(ListenerHandle receiver) {
        // The node is always marked as a traversal group, and the fixed scrollHandler is
        // registered before any orientation-specific entry.
        SemanticsKeys.TRAVERSAL_GROUP.set(receiver, Boolean.TRUE);
        receiver.put(SemanticsKeys.INDEX_FOR_KEY, this.scrollHandler);
        // Only Vertical uses the vertical key; any other orientation publishes the range as
        // horizontal, and an unset range throws.
        if (this.orientation == Orientation.Vertical) {
            AxisRange scrollAxisRange = this.scrollAxisRange;
            if (scrollAxisRange == null) {
                RuntimeChecks.throwUninitialized("scrollAxisRange");
                throw null;
            }
            SemanticsKeys.VERTICAL_SCROLL.set(receiver, scrollAxisRange);
        } else {
            AxisRange scrollAxisRange2 = this.scrollAxisRange;
            if (scrollAxisRange2 == null) {
                RuntimeChecks.throwUninitialized("scrollAxisRange");
                throw null;
            }
            SemanticsKeys.HORIZONTAL_SCROLL.set(receiver, scrollAxisRange2);
        }
        ScrollAction indexAction = this.scrollAction;
        // SCROLL_TO_INDEX is added only when reverseScroll was true at the last initScrollState.
        if (indexAction != null) {
            receiver.put(NodeActions.SCROLL_TO_INDEX, new SemanticAction(null, indexAction));
        }
        ScrollLambda offsetScroller = new ScrollLambda(this, 0);
        receiver.put(NodeActions.SCROLL_VIEWPORT_LENGTH, new SemanticAction(null, new ScrollLambda(offsetScroller, 3)));
        FontSpec measured = this.measurer.getFontFamily();
        SemanticsKeys.COLLECTION_INFO.set(receiver, measured);
    }

    public final void initScrollState() {
        this.scrollAxisRange = new AxisRange(new ScrollLambda(this, 1), new ScrollLambda(this, 2));
        this.scrollAction = this.reverseScroll ? new ScrollAction(this, 1) : null;
    }
}

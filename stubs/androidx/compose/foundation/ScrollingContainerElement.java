package androidx.compose.foundation;

import app.core.EventChannel;
import app.core.Modifier2;
import app.core.Orientation;
import app.core.OverscrollController;
import app.core.RecyclingPager;
import app.core.Reporter;

/** Stands in for Compose foundation's ScrollingContainerElement: with no pixels, it holds what the scroller is made of. */
public final class ScrollingContainerElement implements Modifier2 {
    public final OverscrollController overscroll;
    public final Reporter flingBehavior;
    public final EventChannel interactionSource;
    public final Orientation orientation;
    public final RecyclingPager state;
    public final boolean enabled;
    public final boolean useLocalOverscrollFactory;

    /**
     * The stub only stores its arguments and creates no node, so nothing scrolls, flings or
     * overscrolls, unlike Compose, whose element creates the node that does these.
     */
    public ScrollingContainerElement(OverscrollController overscroll, Reporter flingBehavior, EventChannel interactionSource,
            Orientation orientation, RecyclingPager state, boolean enabled, boolean useLocalOverscrollFactory) {
        this.overscroll = overscroll;
        this.flingBehavior = flingBehavior;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.state = state;
        this.enabled = enabled;
        this.useLocalOverscrollFactory = useLocalOverscrollFactory;
    }
}

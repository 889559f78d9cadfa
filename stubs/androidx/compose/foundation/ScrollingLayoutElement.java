package androidx.compose.foundation;

import app.core.Modifier2;
import app.core.RecyclingPager;

/** Stands in for Compose foundation's ScrollingLayoutElement: with no pixels, it only holds the scroll state the layout would offset by. */
public final class ScrollingLayoutElement implements Modifier2 {
    public final RecyclingPager scrollState;

    public ScrollingLayoutElement(RecyclingPager scrollState) {
        this.scrollState = scrollState;
    }
}

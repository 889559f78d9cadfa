// Stands in for Compose foundation's DefaultScrollableState scroll scope: scrollBy hands the delta to the state.
package app.core;

import androidx.compose.foundation.gestures.ScrollScope;

public final class ScrollScopeImpl implements ScrollScope {
    public final DefaultScrollableState state;

    public ScrollScopeImpl(DefaultScrollableState state) {
        this.state = state;
    }

    @Override
    public float scrollBy(float pixels) {
        return state.dispatchRawDelta(pixels);
    }
}

/*
 * Applies a picked season index. It clears the pending scroll, stores the season found at that
 * index and closes the picker. It then sets the focus-restore flag, in that order.
 */
package app.core;

import java.util.List;

/**
 * A season picked by its index in the picker: it becomes the selected season, the resume jump to
 * the last-watched season is dropped, the picker closes and focus goes back to the selector.
 */
public final class SeasonPickedHandler implements UnaryCallback {
    public final List seasons;
    public final IndexHolder season;
    public final WritableState pendingScroll;
    public final ReadableState restoreFocus;
    public final WritableState open;
    public final int kind;

    public SeasonPickedHandler(List seasons, IndexHolder season, WritableState pendingScroll, ReadableState restoreFocus,
            WritableState open, int kind) {
        this.seasons = seasons;
        this.season = season;
        this.pendingScroll = pendingScroll;
        this.restoreFocus = restoreFocus;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        pendingScroll.setValue(Boolean.FALSE);
        // The index selects a position in seasons, and the season number stored there becomes the
        // selection; with seasons [2, 5], index 0 selects season 2, and an index past the end
        // throws.
        season.update((Integer) seasons.get((Integer) index));
        open.setValue(Boolean.FALSE);
        ((WritableState) restoreFocus).setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}

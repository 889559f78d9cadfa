/*
 * Recomputes a ToggleView's scrollbar visibility, thumb positions and thumb lengths on each
 * scroll, then moves the scroller's state. Scroll offsets come from the RecyclerView passed in,
 * while ranges come from scroller.recyclerView.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollBarListener extends ScrollListener {
    public final ToggleView scroller;

    public ScrollBarListener(ToggleView scroller) {
        this.scroller = scroller;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView) {
        int xOffset = recyclerView.computeHorizontalScrollOffset();
        int yOffset = recyclerView.computeVerticalScrollOffset();

        int minDragIndicatorSizePx = scroller.touchSlop;
        boolean isEnabledHorizontal;
        int verticalScrollRange = scroller.recyclerView.computeVerticalScrollRange();
        int verticalTrackLength = scroller.verticalTrackLength;
        // An axis shows only when its content is longer than its track and the track is at least
        // touchSlop pixels long.
        scroller.verticalVisible = verticalScrollRange - verticalTrackLength > 0 && verticalTrackLength >= minDragIndicatorSizePx;
        int horizontalScrollRange = scroller.recyclerView.computeHorizontalScrollRange();
        int horizontalTrackLength = scroller.horizontalTrackLength;


        isEnabledHorizontal = (horizontalScrollRange - horizontalTrackLength > 0 && horizontalTrackLength >= minDragIndicatorSizePx);

        scroller.horizontalVisible = isEnabledHorizontal;

        boolean isEnabledVertical = scroller.verticalVisible;
        // With neither axis visible the state is forced to 0, and no thumb values are updated.
        if (!isEnabledVertical && !isEnabledHorizontal) {
            if (scroller.state != 0) {
                scroller.setState(0);
            }
            return;
        }

        if (isEnabledVertical) {
            // The thumb top maps the middle of the visible window onto the track. Example: track
            // 1000, range 4000 and offset 1000 give a middle of 1500, a top of 375 and a length of
            // min(1000, 1000000 / 4000) = 250.
            float middleScreenYOffset = yOffset + verticalTrackLength / 2f;
            scroller.verticalThumbTop = (int) (verticalTrackLength * middleScreenYOffset / verticalScrollRange);

            scroller.verticalThumbLength = Math.min(
                    verticalTrackLength,
                    (verticalTrackLength * verticalTrackLength) / verticalScrollRange
            );
        }
        if (scroller.horizontalVisible) {
            float middleScreenXOffset = xOffset + horizontalTrackLength / 2f;
            scroller.horizontalThumbLeft = (int) (horizontalTrackLength * middleScreenXOffset / horizontalScrollRange);

            scroller.horizontalThumbLength = Math.min(
                    horizontalTrackLength,
                    (horizontalTrackLength * horizontalTrackLength) / horizontalScrollRange
            );
        }

        // Only states 0 and 1 are moved to 1; any other state is left unchanged.
        int state = scroller.state;
        if (state == 0 || state == 1) {
            scroller.setState(1);
        }
    }
}

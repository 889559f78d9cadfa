/*
 * Tracks an anchor position and a direction while handing out child views, taken either from the
 * recycler by position or from a scrap list. findAnchorView returns the view at anchorPosition and
 * then moves the anchor on, by one step or to the nearest suitable scrapped view found by
 * updateAnchorPosition.
 */
package app.core;

import android.view.View;

import java.util.List;

public final class ChildAnchor {
    public int anchorPosition;
    public int direction;
    public int endIndex;
    public boolean finished;
    public int itemCount;
    public List scrapList;
    public int scrollOffset;
    public int sizeHint;
    public int startIndex;
    public int viewCount;
    public boolean valid;
    public int prevIndex;

    // Moves the anchor to the closest scrapped view ahead in the current direction, or -1 if none
    public final void updateAnchorPosition(View view) {
        int size = this.scrapList.size();
        int closestDistance = Integer.MAX_VALUE;
        View closestView = null;
        for (int index = 0; index < size; index++) {
            View candidate = ((ScrapView) this.scrapList.get(index)).view;
            RecyclerLayoutParams recyclerLayoutParams = (RecyclerLayoutParams) candidate.getLayoutParams();
            // Skips the view just returned and any removed holder. Example: anchor 5, direction
            // -1, and holders at 3 and 7 give distances 2 and -2, so 3 wins.
            if (candidate != view && !recyclerLayoutParams.holder.isRemoved()) {
                int distance = (recyclerLayoutParams.holder.getPosition() - this.anchorPosition) * this.direction;
                if (distance >= 0 && distance < closestDistance) {
                    closestView = candidate;
                    // An exact match cannot be beaten, so the scan stops early.
                    if (distance == 0) {
                        break;
                    } else {
                        closestDistance = distance;
                    }
                }
            }
        }
        if (closestView == null) {
            this.anchorPosition = -1;
        } else {
            this.anchorPosition = ((RecyclerLayoutParams) closestView.getLayoutParams()).holder.getPosition();
        }
    }

    public final View findAnchorView(RecyclerCache recycler) {
        if (this.scrapList == null) {
            // With no scrap list, the recycler supplies the view (Long.MAX_VALUE is the second
            // argument) and the anchor steps by direction.
            View anchorView = recycler.getScrapView(this.anchorPosition, Long.MAX_VALUE).view;
            this.anchorPosition += this.direction;
            return anchorView;
        }
        int size = this.scrapList.size();
        for (int index = 0; index < size; index++) {
            View view = ((ScrapView) this.scrapList.get(index)).view;
            RecyclerLayoutParams recyclerLayoutParams = (RecyclerLayoutParams) view.getLayoutParams();
            if (!recyclerLayoutParams.holder.isRemoved() && this.anchorPosition == recyclerLayoutParams.holder.getPosition()) {
                updateAnchorPosition(view);
                return view;
            }
        }
        // No live scrapped view sits at anchorPosition, and in that case the anchor is left
        // unchanged.
        return null;
    }
}

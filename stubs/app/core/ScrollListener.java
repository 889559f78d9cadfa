// Stand-in for RecyclerView.OnScrollListener as the fast scroller's listener (ScrollBarListener) extends it.
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListener {
    /**
     * Gets no dx and dy here, unlike RecyclerView's onScrolled(recyclerView, dx, dy).
     */
    public void onScrolled(RecyclerView recyclerView) {
    }
}

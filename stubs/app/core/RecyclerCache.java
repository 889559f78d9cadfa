package app.core;

/** Stands in for RecyclerView.Recycler as its layout state asks it for the view holder of a position (within a deadline). */
public interface RecyclerCache {
    ScrapView getScrapView(int position, long deadlineNs);
}

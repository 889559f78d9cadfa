package app.core;

import android.view.ViewGroup;

/** Stands in for RecyclerView.LayoutParams: an item view's layout params with the view holder they belong to. */
public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
    public ScrapView holder;

    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }
}

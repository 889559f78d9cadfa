package app.core;

import android.view.View;

/** Stands in for RecyclerView's ViewHolder as its layout state reads it: the item view, its adapter position and whether it is removed. */
public abstract class ScrapView {
    public final View view;

    protected ScrapView(View view) {
        this.view = view;
    }

    public abstract int getPosition();

    public abstract boolean isRemoved();
}

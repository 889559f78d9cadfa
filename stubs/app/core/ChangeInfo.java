// Stand-in for RecyclerView's DefaultItemAnimator.ChangeInfo: the old and new holders of one change.
package app.core;

public final class ChangeInfo {
    public final Object oldHolder;
    public final Object newHolder;

    public ChangeInfo(Object oldHolder, Object newHolder) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
    }
}

// Stand-in for RecyclerView's DefaultItemAnimator as its change listener reports to it: running changes, and finish notices (moves are ViewAnimatorHost's).
package app.core;

import java.util.ArrayList;

public class ItemAnimator extends ViewAnimatorHost {
    public final ArrayList pendingRemovals = new ArrayList();
    public int finishedChanges;

    /**
     * Only counts; RecyclerView also notifies the animation listener.
     */
    public void dispatchRemoveFinished(Object holder) {
        finishedChanges++;
    }

    public void dispatchFinished() {
        if (pendingRemovals.isEmpty()) {
            dispatchFinishedWhenDone();
        }
    }
}

// Stand-in for RecyclerView's DefaultItemAnimator as its move listener reports to it: running moves, and finish notices.
package app.core;

import java.util.ArrayList;

public class ViewAnimatorHost {
    public final ArrayList moveAnimations = new ArrayList();
    public int finishedMoves;
    public boolean finished;

    public void dispatchMoveFinished(Object holder) {
        finishedMoves++;
    }

    /**
     * Only the move list is checked here, while DefaultItemAnimator waits until every pending and
     * running add, remove, move and change list is empty before reporting the end.
     */
    public void dispatchFinishedWhenDone() {
        if (moveAnimations.isEmpty()) {
            finished = true;
        }
    }
}

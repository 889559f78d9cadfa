/*
 * Combines four inputs, three lists and a count, into one ListsSnapshot inside a suspend step. c
 * copies the inputs into a new instance and runs its q with Unit. q reads them back, calls y62.Q
 * on the resume value and builds the snapshot.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.io.Serializable;
import java.util.List;

public final class ListMergeCoroutine extends xp3
        implements h41 {
    public List first;
    public List second;
    public List third;
    public Integer count;

    public ListMergeCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object c(
            Object p1,
            Object p2,
            Object p3,
            Object p4,
            Serializable p5) {
        List watchNext = (List) p1;
        List continueWatching = (List) p2;
        List favorites = (List) p3;
        Integer recentWatchCount = (Integer) p4;
        Continuation continuation = (Continuation) p5;
        // A new instance is made on every call, so inputs from one invocation never share fields
        // with another invocation.
        var dashboardData = new ListMergeCoroutine(5, continuation);
        dashboardData.first = watchNext;
        dashboardData.second = continueWatching;
        dashboardData.third = favorites;
        dashboardData.count = recentWatchCount;
        return dashboardData.q(Unit.INSTANCE);
    }

    @Override
    public final Object q(Object object) {
        List watchNext = first;
        List continueWatching = second;
        List favorites = third;
        Integer recentWatchCount = count;
        y62.Q(object);
        return new ListsSnapshot(watchNext, continueWatching, favorites, recentWatchCount);
    }

}

// Stand-in for the Flow that Room's createFlow returns: the rows of a query, again after each write to its tables.
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DataFlow implements Flow<Object> {
    private final Flow<Object> flow;

    public DataFlow(Flow flow) {
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}

// Stand-in for kotlinx.coroutines' StateFlow under another name: hands on to a real StateFlow; setValue writes a mutable one.
package app.core;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class StateStream implements StateFlow {
    public final StateFlow flow;

    public StateStream(StateFlow flow) {
        this.flow = flow;
    }

    /** MutableStateFlow(initial). */
    public static StateStream of(Object initial) {
        return new StateStream(StateFlowKt.MutableStateFlow(initial));
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    /**
     * StateFlow has no setter; this stub adds one, and a flow that isn't a MutableStateFlow throws
     * ClassCastException.
     */
    public void setValue(Object value) {
        ((MutableStateFlow) flow).setValue(value);
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}

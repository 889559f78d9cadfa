// Stand-in for kotlinx.coroutines' StateFlowKt factories under the R8-merged holder i12; FocusDirections hands on to these.
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class i12 {
    protected i12() {
    }

    /** MutableStateFlow(value) */
    public static <T> MutableStateFlow<T> mutableState(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> L(T value) {
        return mutableState(value);
    }

    public static <T> MutableStateFlow<T> createStateFlow(T value) {
        return mutableState(value);
    }

    public static <T> MutableStateFlow<T> stateFlowOf(T value) {
        return mutableState(value);
    }
}

// Stands in for Compose animation's AnimationScope: the animated value's state and its velocity vector.
package app.core;

import kotlinx.coroutines.flow.StateFlow;

public class TransformResult {
    public final StateFlow stateFlow;
    public final Object vector;

    public TransformResult(StateFlow stateFlow, Object vector) {
        this.stateFlow = stateFlow;
        this.vector = vector;
    }
}

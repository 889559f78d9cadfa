package app.core;

/** Stands in for Compose animation's Transition.Segment: whether it runs from one state to another. */
public interface TransitionSegment {
    boolean isTransition(Object initialState, Object targetState);
}

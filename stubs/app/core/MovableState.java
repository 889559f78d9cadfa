// Stand-in for the Compose runtime MovableContentState: what a movable content takes along to its new place.
package app.core;

public final class MovableState {
    public final MovableReference reference;

    public MovableState(MovableReference reference) {
        this.reference = reference;
    }
}

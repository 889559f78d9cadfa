// Stand-in for the Compose runtime MovableContentStateReference: where a movable content left a composition.
package app.core;

public final class MovableReference {
}

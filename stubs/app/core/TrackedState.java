// Stand-in for the Compose runtime StateObject under the name TrackedState, as a snapshot's write takes it.
package app.core;

public interface TrackedState {
}

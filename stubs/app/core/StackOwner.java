// Stand-in for the owner side of a deque-backed stack (DequeHolder).
package app.core;

public interface StackOwner {
}

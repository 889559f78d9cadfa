// Stand-in for the entry side of a deque-backed stack (DequeHolder).
package app.core;

public interface StackEntry {
}

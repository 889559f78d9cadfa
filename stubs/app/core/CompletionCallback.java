// Stand-in for the callback a LockedQueue is given to run when its work completes.
package app.core;

public interface CompletionCallback {
}

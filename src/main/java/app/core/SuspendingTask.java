// The owner of the suspend function whose resumption frame is ResumeState.
package app.core;

public interface SuspendingTask {
    /**
     * Takes a ContinuationFrame, not a plain Continuation, as its only argument.
     */
    Object execute(ContinuationFrame continuation);
}

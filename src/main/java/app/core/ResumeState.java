/*
 * Continuation frame for SuspendingTask. When resumed, it stores the result, marks the frame as
 * resumed and runs the owner's execute again with this frame.
 */
package app.core;

public final class ResumeState extends ContinuationFrame {
    public Object value;
    public final SuspendingTask owner;
    public int labelBits;

    @Override
    public final Object resume(Object obj) {
        this.value = obj;
        // Setting the sign bit of labelBits marks the frame as re-entered, and the value is stored
        // first so it is ready when execute runs.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }

    public ResumeState(SuspendingTask owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }
}

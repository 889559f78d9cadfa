// Stand-in for the library exception StateException extends: an illegal state with the source that failed.
package app.core;

public class StateFailure extends IllegalStateException {
    public final FailureSource source;

    public StateFailure(IllegalStateException cause, FailureSource source) {
        super(cause != null ? cause.getMessage() : null, cause);
        this.source = source;
    }
}

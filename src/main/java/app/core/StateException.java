/*
 * Specializes StateFailure for an IllegalStateException paired with the FailureSource it came
 * from.
 */
package app.core;

public final class StateException extends StateFailure {
    public StateException(IllegalStateException illegalStateException, FailureSource failureSource) {
        super(illegalStateException, failureSource);
    }
}

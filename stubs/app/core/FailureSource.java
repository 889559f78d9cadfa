// Stand-in for the source a StateFailure names; only its type is used.
package app.core;

public interface FailureSource {
}

// Stand-in for a Compose runtime internal: the object argument IterationRule reads from its operation.
package app.core;

public interface iz2 {
}

// Stand-in for the Compose runtime MutableFloatState: a mutable state holding a float.
package app.core;

public interface MutableFloatState extends MutableState {
}

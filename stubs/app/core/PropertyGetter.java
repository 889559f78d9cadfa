// Stand-in for the Compose runtime State under one more name: a property reference read as a state.
package app.core;

public interface PropertyGetter extends State {
}

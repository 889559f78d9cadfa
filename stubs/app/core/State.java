// Stand-in for the Compose runtime State: a value whose reads in a composition are tracked.
package app.core;

public interface State {
    Object getValue();
}

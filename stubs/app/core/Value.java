// Stand-in for Hilt's ActivityRetainedComponent: what an activity keeps across configuration changes; here the
// application's component it is built from.
package app.core;

public final class Value {
    public final Object parent;

    public Value(Object parent) {
        this.parent = parent;
    }
}

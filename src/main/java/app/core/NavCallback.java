/*
 * Adapts NavigationAction to the one-argument callback interfaces. The action is built once in the
 * constructor, and each call passes its argument straight through and returns the action's result.
 */
package app.core;

/** The routes' one-argument navigation callbacks, as NavigationAction runs them for its kind. */
public final class NavCallback implements a41, UnaryCallback {
    public final NavigationAction action;

    public NavCallback(NavigationHost host, int kind) {
        this.action = new NavigationAction(host, kind);
    }

    @Override
    public Object a(Object argument) {
        return action.invoke(argument);
    }
}

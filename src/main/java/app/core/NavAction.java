/*
 * Runs one navigation step chosen by kind. Every kind returns Unit, so the action fits a
 * no-argument callback.
 */
package app.core;

import kotlin.Unit;

/**
 * The routes' no-argument navigation callbacks; kind picks the body: 0 leaves login for home, 3
 * leaves the expired screen for login, 5 and 6 go back from the player and live TV.
 */
public final class NavAction implements Action2 {
    public final NavigationHost host;
    public final int kind;

    public NavAction(NavigationHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only 0 and 3 navigate to a route. Every other kind, 5 and 6 included, pops the back
        // stack.
        switch (kind) {
            case 0:
                host.navigate("home", new ActionDispatcher2(16)::invoke);
                break;
            case 3:
                host.navigate("login", new ActionDispatcher2(18)::invoke);
                break;
            default:
                host.popBackStack();
        }
        return Unit.INSTANCE;
    }
}

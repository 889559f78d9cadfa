/*
 * Static helpers only; the private constructor stops instances, and each navigation builds its
 * options action for that call alone.
 */
package app.core;

/** The app's navigation helpers. */
public final class AppNavGraphKt {
    private AppNavGraphKt() {
    }

    /** Opens a top-level route: back to the graph's start destination, one copy on top (NavigationAction kind 12). */
    public static void navigateRoute(NavigationHost host, String route) {
        host.navigate(route, new NavigationAction(host, 12)::invoke);
    }
}

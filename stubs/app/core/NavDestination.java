package app.core;

import java.util.List;

/** Stands in for Navigation's NavDestination: a route pattern with its arguments and composable content. */
public class NavDestination {
    public static final int companionValue = 0;

    /** The destination's id, as NavDestinationImpl holds it. */
    public static final class Impl {
        public final int id;

        Impl(int id) {
            this.id = id;
        }
    }

    public final String route;
    public final String type;
    public final List<NavArgument> arguments;
    public final Object content;
    public final Impl impl;
    /** The destination's id (impl.id). */
    public final int id;
    public NavGraph parent;

    public NavDestination(String route, String type, List<NavArgument> arguments, Object content) {
        this.route = route;
        this.type = type;
        this.arguments = arguments;
        this.content = content;
        // Hashes the bare route; Navigation hashes the route behind a fixed URI prefix, so ids
        // differ.
        this.impl = new Impl(route == null ? 0 : route.hashCode());
        this.id = impl.id;
    }
}

package app.core;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Navigation's NavGraph: its destinations, the first one being the start. */
public final class NavGraph extends NavDestination {
    public static final int companionValue = 0;

    public final List<NavDestination> destinations = new ArrayList<>();
    public NavDestination startDestination;

    public NavGraph() {
        super(null, "navigation", new ArrayList<>(), null);
    }

    void add(NavDestination destination) {
        destination.parent = this;
        destinations.add(destination);
        if (startDestination == null) {
            startDestination = destination;
        }
    }
}

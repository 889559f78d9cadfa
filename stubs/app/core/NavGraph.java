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

    /** The start destination's id, 0 when the graph is empty. */
    public int getStartDestinationId() {
        return startDestination == null ? 0 : startDestination.id;
    }

    /** The destination with this id: the graph itself or one of its destinations, else null. */
    public NavDestination findNode(int id) {
        if (this.id == id) {
            return this;
        }
        for (NavDestination destination : destinations) {
            if (destination.id == id) {
                return destination;
            }
        }
        return null;
    }

    void add(NavDestination destination) {
        destination.parent = this;
        // Appends even when a destination with the same id is already there; Navigation's NavGraph
        // replaces that one.
        destinations.add(destination);
        if (startDestination == null) {
            startDestination = destination;
        }
    }
}

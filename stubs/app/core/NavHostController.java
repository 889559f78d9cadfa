package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for Navigation's NavHostController: a back stack of entries over a graph of route
 * patterns ("movie/{id}", "live?channel={channel}"). NavHost composes the top entry's content.
 */
public class NavHostController {
    public NavGraph graph;
    public final List<NavBackStackEntry> backStack = new ArrayList<>();
    /** The lifecycle owner the host follows, and the observer it registers there. */
    public ResultSink owner;
    public final ViewModelObserver ownerObserver = new ViewModelObserver(1, this);
    private final List<HostComposition> hosts = new ArrayList<>();
    private final java.util.function.BooleanSupplier back = this::popBackStack;

    public NavGraph getGraph() {
        return graph;
    }

    /** Sets the graph the builder makes, and opens its start destination if nothing is open. */
    public void setGraph(Object builder) {
        NavGraphBuilder graphBuilder = new NavGraphBuilder();
        ComposerImpl.call(builder, graphBuilder);
        graph = graphBuilder.graph;
        if (backStack.isEmpty() && graph.startDestination != null) {
            navigate(graph.startDestination.route, null);
        }
    }

    public NavBackStackEntry getCurrentBackStackEntry() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    public NavDestination getCurrentDestination() {
        NavBackStackEntry entry = getCurrentBackStackEntry();
        return entry == null ? null : entry.destination;
    }

    /** Opens the destination whose pattern matches route; options is a function of the NavOptionsBuilder, or null. */
    public void navigate(String route, Object options) {
        NavigateOptions builder = new NavigateOptions();
        if (options != null) {
            ComposerImpl.call(options, builder);
        }
        // Searches only the graph's direct destinations, first match winning; Navigation also
        // matches inside nested graphs.
        for (NavDestination destination : graph.destinations) {
            Bundle arguments = match(destination, route);
            if (arguments == null) {
                continue;
            }
            if (builder.popUpToRoute != null || builder.popUpToId != -1) {
                popUpTo(builder.popUpToRoute, builder.popUpToId, builder.popUpToInclusive);
            }
            NavBackStackEntry top = getCurrentBackStackEntry();
            if ((builder.singleTop || builder.launchSingleTop) && top != null && top.destination == destination) {
                // Drops the top entry with its view models; Navigation's single-top keeps the
                // entry's view models and gives it the new arguments.
                removeTop();
            }
            backStack.add(new NavBackStackEntry(destination, arguments));
            changed();
            return;
        }
        // Ends with the destination count, where Navigation prints the graph itself.
        throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found in the navigation graph " + graph.destinations.size());
    }

    /** Goes back one entry; false when only the start entry is left. */
    public boolean popBackStack() {
        // Keeps the last entry; Navigation's popBackStack pops it too, leaving the stack empty,
        // and returns true.
        if (backStack.size() <= 1) {
            return false;
        }
        removeTop();
        changed();
        return true;
    }

    private void popUpTo(String route, int id, boolean inclusive) {
        for (int i = backStack.size() - 1; i >= 0; i--) {
            NavDestination d = backStack.get(i).destination;
            if (route != null ? route.equals(d.route) : d.impl.id == id) {
                int keep = inclusive ? i : i + 1;
                while (backStack.size() > keep) {
                    removeTop();
                }
                return;
            }
        }
    }

    /** Takes the top entry off the back stack and clears its view models. */
    private void removeTop() {
        backStack.remove(backStack.size() - 1).clearViewModels();
    }

    void changed() {
        for (HostComposition host : hosts) {
            host.invalidate();
        }
    }

    /** The route's arguments when it matches the destination's pattern, else null. */
    static Bundle match(NavDestination destination, String route) {
        String[] pattern = destination.route.split("\\?", 2);
        String[] actual = route.split("\\?", 2);
        List<String> names = new ArrayList<>();
        Matcher placeholder = Pattern.compile("\\{(\\w+)\\}").matcher(pattern[0]);
        StringBuilder regex = new StringBuilder();
        int end = 0;
        while (placeholder.find()) {
            regex.append(Pattern.quote(pattern[0].substring(end, placeholder.start()))).append("([^/]+)");
            names.add(placeholder.group(1));
            end = placeholder.end();
        }
        regex.append(Pattern.quote(pattern[0].substring(end)));
        Matcher path = Pattern.compile(regex.toString()).matcher(actual[0]);
        if (!path.matches()) {
            return null;
        }
        Map<String, String> values = new LinkedHashMap<>();
        for (int i = 0; i < names.size(); i++) {
            // Values stay as written, with none of the percent-decoding Navigation applies to path
            // and query values.
            values.put(names.get(i), path.group(i + 1));
        }
        if (actual.length > 1) {
            for (String pair : actual[1].split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && pattern.length > 1 && pattern[1].contains("{" + kv[0] + "}")) {
                    values.put(kv[0], kv[1]);
                }
            }
        }
        Bundle bundle = new Bundle();
        for (NavArgument argument : destination.arguments) {
            Object value = values.containsKey(argument.name) ? values.get(argument.name)
                    : argument.spec.hasDefault ? argument.spec.defaultValue : null;
            if (value != null) {
                try {
                    argument.spec.type.put(bundle, argument.name, value);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        }
        return bundle;
    }

    /**
     * NavHost: composes the top entry's content, keyed by the entry, and recomposes when the back
     * stack changes, each entry its content's view-model store owner; Back that no focused node takes (as its
     * BackHandler would) pops the stack while more than the start entry is open.
     */
    public void NavHost(ComposerImpl composer, Modifier2 modifier) {
        HostComposition host = HostComposition.current;
        if (host != null && !hosts.contains(host)) {
            hosts.add(host);
        }
        if (host != null && !((LayoutNode) host.applier.root).backHandlers.contains(back)) {
            ((LayoutNode) host.applier.root).backHandlers.add(back);
        }
        NodeUpdates.startNode(composer, "NavHost", modifier == null ? Modifiers.Companion : modifier);
        NavBackStackEntry entry = getCurrentBackStackEntry();
        if (entry != null) {
            composer.startReplaceGroup(entry.id);
            // The entry is the view-model store owner of its content.
            composer.startProviders(composer.currentCompositionLocalMap().plus(ViewModelOwners.LocalOwner.provides(entry)));
            // Passes a fixed scope and composes only the top entry, with none of the transitions
            // or saved state that Navigation's NavHost keeps.
            ComposerImpl.call(entry.destination.content, AnimatedContentScope.INSTANCE, entry, composer, 0);
            composer.end(false);
            composer.end(false);
        }
        composer.end(true);
    }
}

package app.core;

import java.util.ArrayList;
import java.util.List;

/** Stands in for navigation-compose's NavGraphBuilder.composable(route, arguments) { content }. */
public final class ComposeNav {
    private ComposeNav() {
    }

    /** Bit 1 of mask means no arguments were given. */
    public static void composable$default(NavGraphBuilder builder, String route, List arguments, Object content, int mask) {
        List<NavArgument> args = new ArrayList<>();
        if ((mask & 2) == 0 && arguments != null) {
            for (Object a : arguments) {
                args.add((NavArgument) a);
            }
        }
        builder.graph.add(new NavDestination(route, "composable", args, content));
    }
}

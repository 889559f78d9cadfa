// Stand-in for Kotlin's collection helpers under the renamed holder SetHelpers (the members are CollectionUtils' own), and navigation-compose's NavHost.
package app.core;

public final class SetHelpers extends CollectionUtils {
    /**
     * Navigation-compose's NavHost(navController, modifier, ..., builder) merged in here: the graph is
     * built from builder the first time, its first route opened, and the top entry composed.
     */
    public static void NavigationButton(NavigationHost host, Modifier2 modifier, Object startRoute, Object alignment,
            Object enter, Object exit, Object sizeTransform, kotlin.jvm.functions.Function1 builder, ComposerImpl composer, int changed) {
        if (host.navigator.graph == null) {
            // Ignores startRoute and the transitions, which NavHost uses to pick its start and
            // animate changes.
            host.navigator.setGraph(builder);
        }
        host.navigator.NavHost(composer, modifier);
    }
}

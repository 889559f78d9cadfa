package app.core;

/** Stands in for Navigation's NavGraphBuilder: NavHost's builder adds the routes to it. */
public final class NavGraphBuilder {
    public final NavGraph graph = new NavGraph();
}

package app.core;

/** Stands in for Navigation's NavOptionsBuilder under its other name; singleTop is launchSingleTop. */
public final class NavigateOptions extends NavOptionsBuilder {
    public boolean singleTop;
}

package app.core;

/** Stands in for Navigation's NavArgumentBuilder (the navArgument { } receiver). */
public final class ArgumentBuilder {
    public final ArgumentSpec spec = new ArgumentSpec();
}

package app.core;

/** Stands in for Navigation's navArgument(name) { builder }. */
public final class NavArguments {
    private NavArguments() {
    }

    public static NavArgument argument(String name, Object builder) {
        ArgumentBuilder argumentBuilder = new ArgumentBuilder();
        ComposerImpl.call(builder, argumentBuilder);
        return new NavArgument(name, argumentBuilder.spec);
    }
}

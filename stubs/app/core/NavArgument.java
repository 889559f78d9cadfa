package app.core;

/** Stands in for Navigation's NamedNavArgument. */
public final class NavArgument {
    public final String name;
    public final ArgumentSpec spec;

    public NavArgument(String name, ArgumentSpec spec) {
        this.name = name;
        this.spec = spec;
    }
}

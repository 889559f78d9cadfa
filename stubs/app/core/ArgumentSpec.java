package app.core;

/** Stands in for Navigation's NavArgument: its type and default value. */
public final class ArgumentSpec {
    public ArgTypes type = ArgTypes.STRING;
    public Object defaultValue;
    public boolean hasDefault;
}

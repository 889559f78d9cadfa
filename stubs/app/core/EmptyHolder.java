// Stand-in for the shared empty value one composition local defaults to (LocalDefaultValue.EMPTY_HOLDER).
package app.core;

public final class EmptyHolder {
    public static final EmptyHolder instance = new EmptyHolder();

    private EmptyHolder() {
    }
}

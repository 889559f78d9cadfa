// Stand-in for the Compose runtime's persistent CompositionLocal map holder: the empty map.
package app.core;

public final class PersistentLocalsMap {
    public static final LocalMap EMPTY = LocalMap.EMPTY;

    private PersistentLocalsMap() {
    }
}

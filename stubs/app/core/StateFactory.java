// Stand-in for R8-merged static helpers under the holder StateFactory: the Compose runtime's mutableStateOf and derivedStateOf.
package app.core;

public final class StateFactory {
    private StateFactory() {
    }

    public static MutableStateHolder create(Object value) {
        return new MutableStateHolder(value);
    }

    public static MutableStateHolder of(Object value) {
        return new MutableStateHolder(value);
    }

    public static DerivedState derived(Object calculation) {
        return Futures.createDerivedState(calculation);
    }
}

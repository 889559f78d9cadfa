// Stand-in for R8-merged static helpers under the holder StateFactory: the Compose runtime's mutableStateOf and derivedStateOf.
package app.core;

public final class StateFactory implements Action2 {
    private int initial;

    private StateFactory() {
    }

    /** As a remembered initializer (kind 2, rememberScrollState's): makes the scroll state at the initial position. */
    public StateFactory(int initial, int kind) {
        this.initial = initial;
    }

    @Override
    public Object invoke() {
        return new RecyclingPager(initial);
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

// Stand-in for R8-merged static helpers under the holder Futures: the Compose runtime's mutableStateOf among them.
package app.core;

public final class Futures {
    private Futures() {
    }

    /** mutableStateOf(value) with structural equality. */
    public static MutableStateHolder mutableStateOf(Object value) {
        return new MutableStateHolder(value);
    }

    public static MutableStateHolder r(Object value) {
        return new MutableStateHolder(value);
    }

    public static MutableStateHolder createState(Object value) {
        return new MutableStateHolder(value);
    }
}

/*
 * Each invoke returns Futures.mutableStateOf(null), a state holding null; kind is stored for
 * callers.
 */
package app.core;

/** Makes a state that starts empty (null). */
public final class NullStateFactory implements Action2 {
    public final int kind;

    public NullStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Futures.mutableStateOf(null);
    }
}

// Stand-in for the Compose runtime MutableState: a state that can be written; a write recomposes its readers.
package app.core;

public interface MutableState extends ReadableState, ValueState, ObservableValue, WritableState, MutableValue, Deferred,
        MutableValueState, cb2, Callback {
    @Override
    void setValue(Object value);
}

package app.core;

public interface ChainableModifier {
    /**
     * Implementations chain with andThen and accumulate with foldIn from an initial value.
     */
    ContextElement wrapWith(ContextKey key);

    ChainableModifier andThen(ChainableModifier other);

    Object foldIn(Object initial, SuspendFunction2 operation);

    ChainableModifier prepend(ContextKey key);
}

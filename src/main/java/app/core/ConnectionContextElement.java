package app.core;

public final class ConnectionContextElement implements ContextElement {
    public static final ConfigSupport key = new ConfigSupport(18);
    public final ConnectionWrapper connectionWrapper;

    public ConnectionContextElement(ConnectionWrapper connectionWrapper2) {
        this.connectionWrapper = connectionWrapper2;
    }

    @Override
    public final Object foldIn(Object obj, e41 operation) {
        return operation.j(obj, this);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public final ContextElement wrapWith(ContextKey contextKey) {
        return LiveTvKeys.wrapWith(this, contextKey);
    }

    @Override
    public final ChainableModifier andThen(ChainableModifier other) {
        return LiveTvKeys.andThen(this, other);
    }

    @Override
    public final ChainableModifier prepend(ContextKey contextKey) {
        return LiveTvKeys.prepend(this, contextKey);
    }
}

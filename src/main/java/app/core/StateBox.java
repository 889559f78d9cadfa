package app.core;

public final class StateBox extends MessageBuilder implements CloneableState {
    @Override
    public final Object clone() {
        // Cloning returns a copy of the builder's contents.
        return copyBuilder();
    }

    @Override
    public final StateHolder getStateHolder() {
        return defaultInstance;
    }

    public StateBox(StateHolder stateHolder) {
        super(stateHolder);
    }
}

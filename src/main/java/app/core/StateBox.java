/*
 * Message builder whose clone returns a copy of the builder and whose state holder is the
 * inherited default instance.
 */
package app.core;

public final class StateBox extends MessageBuilder implements CloneableState {
    @Override
    public final Object clone() {
        return copyBuilder();
    }

    @Override
    public final ProtoMessage getStateHolder() {
        return defaultInstance;
    }

    public StateBox(ProtoMessage stateHolder) {
        super(stateHolder);
    }
}

/*
 * Message builder whose clone returns copyBuilder's result and whose default instance is the one
 * given to the constructor.
 */
package app.core;

public  final class SnapshotNode extends MessageBuilder implements MessageView {



    public SnapshotNode(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final ProtoMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

}

/*
 * Message builder over a MessageModel, where clone returns copyBuilder() and getModel casts
 * defaultInstance.
 */
package app.core;

public final class CloneableNode extends MessageBuilder implements MessageHolder {
    public final MessageModel getModel() {
        return (MessageModel) this.defaultInstance;
    }

    @Override
    public Object clone() {
        return copyBuilder();
    }

    public CloneableNode(MessageModel model) {
        super(model);
    }
}

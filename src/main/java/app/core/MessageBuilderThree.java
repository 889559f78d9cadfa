/*
 * Concrete builder: clone returns a builder sharing the frozen message, and the default instance
 * is the constructor's argument.
 */
package app.core;

public final class MessageBuilderThree extends MessageBuilder implements MessageSource {
    @Override
    public final Object clone() { return copyBuilder(); }
    @Override
    public final ProtoMessage getDefaultInstance() { return defaultInstance; }

    public MessageBuilderThree(ProtoMessage defaultInstance) { super(defaultInstance); }
}

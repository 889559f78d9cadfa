/*
 * Concrete builder whose clone copies this builder onto the same frozen message and whose default
 * comes from construction.
 */
package app.core;

public final class MessageBuilderTwo extends MessageBuilder implements MessageSource {

    @Override
    public final Object clone() { return copyBuilder(); }

    @Override
    public final ProtoMessage getDefaultInstance() { return defaultInstance; }

    public MessageBuilderTwo(ProtoMessage defaultInstance) { super(defaultInstance); }

}

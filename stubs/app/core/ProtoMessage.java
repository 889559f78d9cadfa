// Stand-in for protobuf-lite's GeneratedMessageLite: a message that is mutable until it is built.
package app.core;

public abstract class ProtoMessage implements MessageBase {
    public boolean mutable = true;
    public UnknownFields unknownFields = UnknownFields.EMPTY;

    public boolean isMutable() {
        return mutable;
    }

    public void makeImmutable() {
        mutable = false;
    }

    /** A builder starting from this message. */
    public abstract MessageBuilder newBuilder();

    @Override
    public MessageBuilder builderForType() {
        return newBuilder();
    }

    /** A fresh mutable message of the same type. */
    public abstract ProtoMessage newMutableInstance();

    /** Whether every required field is set; messages with required fields override it. */
    public boolean hasRequiredFields() {
        return true;
    }

    /**
     * The memoize flag is ignored and nothing is cached; protobuf-lite memoizes the answer and
     * asks the message's schema.
     */
    public static boolean isInitialized(ProtoMessage message, boolean memoize) {
        return message.hasRequiredFields();
    }
}

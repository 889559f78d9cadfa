// Stand-in for protobuf's InvalidProtocolBufferException factories.
package app.core;

public final class ProtoErrors {
    private ProtoErrors() {}

    /**
     * Gives an IllegalStateException, where protobuf's factories give an
     * InvalidProtocolBufferException, which is an IOException.
     */
    public static IllegalStateException parseFailure(Object message) {
        return new IllegalStateException("Failed to parse the message of " + message.getClass().getName());
    }
}

// Stand-in for protobuf-lite's Schema: how one message type is merged and frozen.
package app.core;

public interface MessageSchema {
    void mergeFrom(Object message, Object other);

    void makeImmutable(Object message);

    default Object newInstance() { throw new UnsupportedOperationException(); }
    /**
     * Always true in this stub, unlike protobuf's Schema, which checks that required fields are
     * set.
     */
    default boolean isInitialized(Object message) { return true; }
    default int hashCodeOf(ProtoMessage message) { return System.identityHashCode(message); }
    /**
     * Compares by identity, where protobuf's Schema compares messages field by field.
     */
    default boolean messagesEqual(ProtoMessage first, ProtoMessage second) { return first == second; }
    default int serializedSizeOf(ProtoMessage message) { throw new UnsupportedOperationException(); }
    default void writeTo(Object message, ProtoWriter writer) { throw new UnsupportedOperationException(); }
    default void mergeFromBytes(Object message, byte[] data, int start, int end, ValueHolder3 state) { throw new UnsupportedOperationException(); }
    default void mergeFromReader(Object message, ProtoReader reader, ExtensionLookup registry) { throw new UnsupportedOperationException(); }
}

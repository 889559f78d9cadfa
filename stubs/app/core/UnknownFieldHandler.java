// Stand-in for protobuf-lite's UnknownFieldSetLiteSchema: reads and writes a message's unknown fields.
package app.core;

public final class UnknownFieldHandler {
    /** The message's unknown fields, replaced by a fresh mutable set if they were the shared empty one. */
    public static UnknownFields mutableFieldsOf(Object message) {
        ProtoMessage m = (ProtoMessage) message;
        if (m.unknownFields == UnknownFields.EMPTY) m.unknownFields = UnknownFields.create();
        return m.unknownFields;
    }
}

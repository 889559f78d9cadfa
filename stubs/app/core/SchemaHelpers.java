// Stand-in for protobuf-lite's SchemaUtil: only the members callers use.
package app.core;

public final class SchemaHelpers {
    private SchemaHelpers() {}

    /** Appends other's unknown fields to message's. */
    public static void mergeUnknownFields(UnknownFieldHandler schema, Object message, Object other) {
        ProtoMessage target = (ProtoMessage) message;
        UnknownFields extra = ((ProtoMessage) other).unknownFields;
        if (extra.count > 0) target.unknownFields = UnknownFields.merged(target.unknownFields, extra);
    }
}

/*
 * Message schema for messages whose content is held in their unknown-field set. Hashing, equality
 * and serialized size read only UnknownFields. Merging goes through SchemaHelpers, and new
 * instances come from the stored default message.
 */
package app.core;

public final class FieldSerializer implements MessageSchema {

	public final UnknownFieldHandler schema;
	public final MessageBase fields;

	public final ExtensionHandler messages;

    @Override
    public final int hashCodeOf(ProtoMessage message) {
	    // getClass() on schema only forces a NullPointerException when it is null; the hash is
	    // that of the unknown fields alone.
	    schema.getClass();
	    return message.unknownFields.hashCode();
	}

    @Override
    public final void mergeFrom(Object message, Object other) {
        SchemaHelpers.mergeUnknownFields(schema, message, other);
    }

    @Override
    public final void makeImmutable(Object obj) {
        schema.getClass();
        UnknownFields unknownFields = ((ProtoMessage) obj).unknownFields;
        unknownFields.mutable = false;
        this.messages.getClass();
	    ExtensionHelpers.extensionsOf(obj);
            throw null;
}

    @Override
    public final boolean isInitialized(Object obj) {
	    this.messages.getClass();
	    ExtensionHelpers.extensionsOf(obj);
            throw null;
    }


    @Override
    public final boolean messagesEqual(ProtoMessage first, ProtoMessage second) {
      schema.getClass();
        // Two messages are equal here exactly when their unknown-field sets are equal.
        return first.unknownFields.equals(second.unknownFields);
    }

	@Override
	public final Object newInstance() {
	    // A ProtoMessage default yields a fresh mutable instance; any other default goes through
	    // its builder and buildPartial, which skips the initialization check.
	    MessageBase defaultInstance = this.fields;
        if ((defaultInstance instanceof ProtoMessage)) {
            return ((ProtoMessage)defaultInstance).newMutableInstance();
        }
        return defaultInstance.builderForType().buildPartial();
	}


	@Override
	public final void writeTo(Object obj, ProtoWriter writer) {
        this.messages.getClass();
	    ExtensionHelpers.extensionsOf(obj);
	        throw null;
	}

	@Override
	public final int serializedSizeOf(ProtoMessage message) {
	    schema.getClass();
	    UnknownFields unknownFields = message.unknownFields;
        // -1 marks a size not yet computed; any other value is returned without recounting.
        int size = unknownFields.cachedSize;
        if (size != -1) return size;
        size = 0;
        for (int i = 0; i < unknownFields.count; i++) {
            int tag = unknownFields.tags[i];
            // The low three bits of a tag hold the wire type, so tag 26 gives field number 3.
            int fieldNumber = tag >>> 3;
            ByteBlock bytes = (ByteBlock) unknownFields.values[i];
            // Each entry is sized as a field-1 tag counted twice, a field-2 tag, the field number
            // as a varint, and a length-delimited field 3 holding the bytes.
            int groupTagSize = WireSize.tag(1) * 2;
            int typeIdTagSize = WireSize.tag(2);
            int headerSize = WireSize.uint32(fieldNumber) + typeIdTagSize + groupTagSize;
            size += WireSize.bytesField(3, bytes) + headerSize;
        }
        unknownFields.cachedSize = size;
        return size;
	}

    @Override
    public final void mergeFromBytes(Object obj, byte[] data, int start, int end, ValueHolder3 state) {
	    ProtoMessage instance = (ProtoMessage) obj;
        // The shared EMPTY set is swapped for a fresh one so writes never land on the shared
        // instance.
        if (instance.unknownFields == UnknownFields.EMPTY) {
            instance.unknownFields = UnknownFields.create();
        }
	        throw ProtoErrors.parseFailure(obj);
	}

	@Override
	public final void mergeFromReader(Object obj, ProtoReader reader, ExtensionLookup registry) {
	    schema.getClass();
	    UnknownFieldHandler.mutableFieldsOf(obj);
	    this.messages.getClass();
	    obj.getClass();
throw new ClassCastException();
	}

	public FieldSerializer(UnknownFieldHandler schema, ExtensionHandler messages, MessageBase fields) {
		this.schema = schema;
		this.messages = messages;
		this.fields = fields;
	}

}

/*
 * Copy-on-write builder for protocol messages. It edits a mutable instance, buildPartial freezes
 * that instance in place and returns it, and ensureMutable copies a frozen instance into a fresh
 * one before further edits. build adds a check that required fields are set.
 */
package app.core;

public abstract class MessageBuilder implements MessageSource, Cloneable {

	public ProtoMessage instance;
	public final ProtoMessage defaultInstance;

	public final ProtoMessage build() {
		ProtoMessage result = buildPartial();
        if (!ProtoMessage.isInitialized(result, true)) {
            throw new MissingFieldsException();
        }
	    return result;
	}

	public final ProtoMessage buildPartial() {
	    // A frozen instance is returned as is, so repeated calls return one shared object.
	    if (!instance.isMutable()) {
	        return instance;
	    }
	    ProtoMessage m = instance;
        SchemaRegistry.INSTANCE.schemaFor(m.getClass()).makeImmutable(m);
        m.makeImmutable();
	    return instance;
	}

	public final MessageBuilder copyBuilder() {
	    MessageBuilder builder = defaultInstance.newBuilder();
	    // The new builder shares the frozen instance, and its first edit through ensureMutable
	    // copies it.
	    builder.instance = buildPartial();
	    return builder;
	}

	public final void ensureMutable() {
	    if (!instance.isMutable()) {
	        ProtoMessage copy = defaultInstance.newMutableInstance();
	        copyFields(copy, instance);
	        instance = copy;
	    }
	}

    public static void copyFields(Object target, Object source) {
        SchemaRegistry.INSTANCE.schemaFor(target.getClass()).mergeFrom(target, source);
    }

    /**
     * The default instance must already be frozen, or the constructor throws
     * IllegalArgumentException.
     */
    public MessageBuilder(ProtoMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.instance = defaultInstance.newMutableInstance();
    }

}

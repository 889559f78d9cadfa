// Stand-in for protobuf-lite's Protobuf schema registry. A type with no registered schema gets one
// that copies the set fields of its own classes.
package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    public final ConcurrentHashMap<Class<?>, MessageSchema> schemas = new ConcurrentHashMap<>();

    public void register(Class<?> type, MessageSchema schema) {
        schemas.put(type, schema);
    }

    public MessageSchema schemaFor(Class<?> type) {
        return schemas.computeIfAbsent(type, t -> new MessageSchema() {
            @Override
            public void mergeFrom(Object message, Object other) {
                for (Class<?> c = t; c != null && c != ProtoMessage.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        if (Modifier.isStatic(f.getModifiers())) continue;
                        try {
                            f.setAccessible(true);
                            Object value = f.get(other);
                            boolean unset = value == null || value.equals(Boolean.FALSE)
                                    || (value instanceof Number && ((Number) value).doubleValue() == 0);
                            // A set field replaces the whole value, so a repeated field is
                            // overwritten and a message field is not merged; protobuf's mergeFrom
                            // appends repeated fields and merges messages.
                            if (!unset) f.set(message, value);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }

            @Override
            public void makeImmutable(Object message) {
            }
        });
    }
}

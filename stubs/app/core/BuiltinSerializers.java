// Stand-in for kotlinx.serialization's map of builtin serializers; hands on to the real one in kotlinx.serialization.internal.PrimitivesKt.
package app.core;

import java.lang.reflect.Field;
import java.util.Map;

public final class BuiltinSerializers {
    public static final Map MAP = builtins();

    private static Map builtins() {
        try {
            Field field = kotlinx.serialization.internal.PrimitivesKt.class.getDeclaredField("BUILTIN_SERIALIZERS");
            field.setAccessible(true);
            return (Map) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

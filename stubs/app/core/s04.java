// Stand-in for protobuf's UnsafeUtil: its memory accessor (c, getObject at a field offset) and putObject (p), over the
// JVM's Unsafe.
package app.core;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

public final class s04 {
    private static final Unsafe UNSAFE = unsafe();

    public static final s04 c = new s04();

    private s04() {
    }

    public Object getObject(long offset, Object target) {
        return UNSAFE.getObject(target, offset);
    }

    public static void p(long offset, Object target, Object value) {
        UNSAFE.putObject(target, offset, value);
    }

    private static Unsafe unsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}

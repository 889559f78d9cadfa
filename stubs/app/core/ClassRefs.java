// Stand-in for Kotlin's kotlin.jvm.internal.Reflection under the renamed holder ClassRefs; the members are Reflection's own.
package app.core;

public final class ClassRefs extends Reflection {
    public static kotlin.reflect.KClass kotlinClass(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }
}

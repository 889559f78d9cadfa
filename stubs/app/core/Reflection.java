// Stand-in for Kotlin's kotlin.jvm.internal.Reflection under its renamed holder; ClassRefs inherits these members.
package app.core;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public class Reflection {
    /**
     * Always the base factory; Kotlin's Reflection uses kotlin-reflect's factory when that library
     * is present.
     */
    public static final ReflectionFactory factory = new ReflectionFactory();

    protected Reflection() {
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass kotlinClassOf(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public static KClass of(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public static KClass kotlinClass(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }
}

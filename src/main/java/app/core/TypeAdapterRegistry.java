/*
 * Holds serializer and deserializer maps keyed by class. A new registry starts with deserializers
 * for String, Boolean and Date and an empty serializer map.
 */
package app.core;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry {
    /**
     * BOOLEAN_ADAPTER and STRING_ADAPTER are separate instances created with the same argument,
     * and all registries share them.
     */
    public static final SuspendLambda2 BOOLEAN_ADAPTER = new SuspendLambda2(14);
    public static final DateAdapter DATE_ADAPTER = new DateAdapter();
    public static final SuspendLambda2 STRING_ADAPTER = new SuspendLambda2(14);
    public final HashMap deserializers;
    public final HashMap serializers;

    public TypeAdapterRegistry() {
        HashMap hashMap = new HashMap();
        this.serializers = hashMap;
        HashMap hashMap2 = new HashMap();
        this.deserializers = hashMap2;
        // Each type's adapter is put into deserializers and that type is then removed from
        // serializers.
        hashMap2.put(String.class, STRING_ADAPTER);
        hashMap.remove(String.class);
        hashMap2.put(Boolean.class, BOOLEAN_ADAPTER);
        hashMap.remove(Boolean.class);
        hashMap2.put(Date.class, DATE_ADAPTER);
        hashMap.remove(Date.class);
    }
}

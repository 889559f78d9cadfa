/*
 * Supplies a serializer on demand.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The lazily built child serializers of the DTOs, by kind: 7 is the List<String> serializer of
 * genre_ids.
 */
public final class LazyInitializer implements Function0 {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Each call returns a list serializer over the String serializer, whatever kind holds.
        return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
    }
}

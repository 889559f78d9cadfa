// Stand-in for androidx.savedstate's SparseArraySurrogate (renamed ok3): the keys and values a sparse array is saved as.
package app.core;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;

public final class ok3 {
    /** The lazily built child serializer of the keys. */
    public static final Lazy[] c = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(IntSerializer.INSTANCE)), null};
    public final List a;
    public final List b;

    public ok3(int seen, List keys, List values) {
        this.a = keys;
        this.b = values;
    }
}

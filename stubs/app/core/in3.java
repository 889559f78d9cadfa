// Stand-in for kotlinx.serialization's String serializer holder: b is its descriptor.
package app.core;

public final class in3 {
    public static final jd3 b = new jd3(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE).getDescriptor());
}

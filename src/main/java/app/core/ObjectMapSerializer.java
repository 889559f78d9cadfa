package app.core;

import java.util.Map;

public final class ObjectMapSerializer implements hl1 {
    public static final ObjectMapSerializer INSTANCE = new ObjectMapSerializer();
    public static final mk1 descriptor = mk1.b;

    @Override
    public final Object a(re0 decoder) {
        cx2.l(decoder);
        // Decodes with the same key and value serializers that encoding uses, so the two
        // directions stay symmetric.
        return new lk1((Map) ke0.n(in3.a, ak1.a).a(decoder));
    }

    @Override
    public final void c(dn3 encoder, Object obj) {
        lk1 value = (lk1) obj;
        Intrinsics.q(value, "value");
        cx2.h(encoder);
        // The map is encoded directly, with no wrapper around it.
        ke0.n(in3.a, ak1.a).c(encoder, value);
    }

    @Override
    public final jd3 e() {
        return descriptor;
    }
}

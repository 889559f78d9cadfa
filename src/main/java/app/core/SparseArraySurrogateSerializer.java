package app.core;

import java.util.List;

public final class SparseArraySurrogateSerializer implements b51 {
    private final jd3 descriptor;
    public final hl1 elementSerializer;

    public SparseArraySurrogateSerializer(hl1 elementSerializer) {
        // The descriptor has two fields, keys at index 0 and values at index 1. These indices must
        // match the ones used in a(), b() and c().
        xs2 surrogateDescriptor = new xs2("androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate", this, 2);
        surrogateDescriptor.l("keys", false);
        surrogateDescriptor.l("values", false);
        this.descriptor = surrogateDescriptor;
        this.elementSerializer = elementSerializer;
    }

    @Override
    public final Object a(re0 decoder) {
        jd3 descriptor = this.descriptor;
        t50 reader = decoder.f(descriptor);
        yo1[] lazySerializers = ok3.c;
        List keys = null;
        List values = null;
        boolean reading = true;
        int seenFields = 0;
        while (reading) {
            // An index of -1 ends decoding. Fields may arrive in any order, and any index other
            // than 0 or 1 throws.
            int index = reader.p(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    throw new d04(index);
                }
                values = (List) reader.b(descriptor, 1, new si(this.elementSerializer, 0), values);
                // seenFields records arrivals as bits, keys 1 and values 2, so both give 3. The
                // mask goes to ok3.
                seenFields |= 2;
            } else {
                keys = (List) reader.b(descriptor, 0, (hl1) lazySerializers[0].getValue(), keys);
                seenFields |= 1;
            }
        }
        // The structure must be closed after the loop and before the result is built.
        reader.E(descriptor);
        return new ok3(seenFields, keys, values);
    }

    @Override
    public final hl1[] b() {
        // The order follows the field indices: keys first, then values.
        return new hl1[]{(hl1) ok3.c[0].getValue(), new si(this.elementSerializer, 0)};
    }

    @Override
    public final void c(dn3 encoder, Object obj) {
        ok3 value = (ok3) obj;
        Intrinsics.q(value, "value");
        jd3 descriptor = this.descriptor;
        dn3 writer = encoder.a(descriptor);
        writer.n(descriptor, 0, (hl1) ok3.c[0].getValue(), value.a);
        writer.n(descriptor, 1, new si(this.elementSerializer, 0), value.b);
        writer.s(descriptor);
    }

    @Override
    public final hl1[] d() {
        // This is the single type-argument serializer, used for the values.
        return new hl1[]{this.elementSerializer};
    }

    @Override
    public final jd3 e() {
        return this.descriptor;
    }
}

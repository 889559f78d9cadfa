/*
 * e62 subclass that turns a value into text and adds it to a w33 under a fixed name, passing the
 * encoded flag along. kind picks the method: 0 calls a, 1 calls b and any other kind calls d. A
 * null value, or null text from toString, adds nothing.
 */
package app.core;

import java.util.Objects;

public final class NamedValue extends e62 {
    public final int kind;
    public final String name;
    public final zs converter;
    public final boolean encoded;

    public NamedValue(int kind, String name, boolean encoded) {
        super();
        this.kind = kind;
        // The converter is always zs.j, whatever the caller wants.
        zs defaultConverter = zs.j;
        // A null name fails here with "name == null", before any field is set.
        Objects.requireNonNull(name, "name == null");
        this.name = name;
        this.converter = defaultConverter;
        this.encoded = encoded;
    }

    @Override
    public final void f(w33 w33, Object obj) {
        switch (this.kind) {
            case 0:
                if (obj != null) {
                    // The converter is only null-checked, and the text comes from the value's own
                    // toString.
                    this.converter.getClass();
                    String text = obj.toString();
                    if (text != null) {
                        w33.a(this.name, text, this.encoded);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (obj != null) {
                    this.converter.getClass();
                    String text = obj.toString();
                    if (text != null) {
                        w33.b(this.name, text, this.encoded);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (obj != null) {
                    this.converter.getClass();
                    String text = obj.toString();
                    if (text != null) {
                        w33.d(this.name, text, this.encoded);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

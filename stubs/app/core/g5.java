// Stand-in for Tink's XChaCha20Poly1305Parameters.Variant: how the output is prefixed.
package app.core;

public final class g5 {
    public static final g5 M = new g5("CRUNCHY");
    public static final g5 N = new g5("TINK");
    public static final g5 O = new g5("NO_PREFIX");

    public final String name;

    public g5(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

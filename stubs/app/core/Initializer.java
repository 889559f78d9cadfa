// Stand-in for Tink's MacConfig.register, which AEAD registration runs first: this build registers
// no MAC key types, so it only records that it ran.
package app.core;

public final class Initializer {
    public static volatile boolean registered;

    private Initializer() {}

    public static void register() {
        registered = true;
    }
}

// Stand-in for an R8-merged holder of one value under an obfuscated name (media3's AudioDeviceInfoApi23 among its kinds).
package app.core;

public final class t51 {
    public final int kind;
    public final Object value;

    public t51(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}

// Stand-in for Compose's Offset as a boxed value under the renamed name ch2: x and y as float bits packed in one long.
package app.core;

public final class ch2 {
    public final long a;

    public ch2(long packed) {
        this.a = packed;
    }
}

// Stand-in for the boxed long value class KeyWrapper's source function returns; only its value is read.
package app.core;

public final class PackedLong {
    public final long value;

    public PackedLong(long value) {
        this.value = value;
    }
}

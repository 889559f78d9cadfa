/*
 * Key that wraps a single long value.
 */
package app.core;

public final class LongValueKey extends ValueKey {
    public final long value;

    public LongValueKey(long j) {
        this.value = j;
    }
}

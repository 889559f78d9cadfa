/*
 * Immutable wrapper for a single int fixed at construction.
 */
package app.core;

public final class ValueHolder5 {
    public final int value;

    public ValueHolder5(int value) {
        this.value = value;
    }
}

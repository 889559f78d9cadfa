package app.core;

/** Stands in for Kotlin's Pair under its renamed name: the same type as ValuePair, two values compared by value. */
public class ItemHolder extends ValuePair {
    public ItemHolder(Object first, Object second) {
        super(first, second);
    }
}

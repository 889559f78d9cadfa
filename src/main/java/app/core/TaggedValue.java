package app.core;

/**
 * Immutable pairing of a Key with an untyped value; neither is null-checked.
 */
public final class TaggedValue {
    public final Key key;
    public final Object value;

    public TaggedValue(Key key, Object value) {
        this.key = key;
        this.value = value;
    }
}

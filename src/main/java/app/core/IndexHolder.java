/*
 * Adds int accessors over MutableStateHolder; intValue unboxes, so the held value must be a
 * non-null Integer.
 */
package app.core;

/** An int held in a state (mutableIntStateOf): reads are tracked and a change recomposes its readers. */
public final class IndexHolder extends MutableStateHolder {
    public IndexHolder(int value) {
        super(value);
    }

    public int intValue() {
        return (Integer) getValue();
    }

    public void update(int value) {
        setValue(value);
    }
}

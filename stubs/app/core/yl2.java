// Stand-in for the Compose runtime's MutableIntState (mutableIntStateOf) under the renamed name yl2.
package app.core;

public final class yl2 extends MutableStateHolder {
    public yl2(int value) {
        super(value);
    }

    public int get() {
        return (Integer) getValue();
    }

    public void set(int value) {
        setValue(value);
    }
}

// Stand-in for the empty ImmutableList media3's MediaItem.Builder starts its subtitle list with.
package app.core;

public final class TimeValue extends ImmutableList {
    public static final TimeValue UNSET = new TimeValue();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}

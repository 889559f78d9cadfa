package app.core;

/**
 * Stands in for Compose UI's MeasureResult, whose members CacheStore names: capacity() is the width,
 * count() the height, clear() places the children, asMap() the alignment lines.
 */
public interface MeasureResult extends CacheStore {
    default int getWidth() {
        return capacity();
    }

    default int getHeight() {
        return count();
    }

    default void placeChildren() {
        clear();
    }
}

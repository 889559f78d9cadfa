package app.core;

public interface mi {
    float b();

    /**
     * Returns nothing, so results go into the caller-supplied outPositions array.
     */
    void i(int totalSize, v12 density, int[] sizes, int[] outPositions);
}

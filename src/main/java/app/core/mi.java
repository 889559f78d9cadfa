/*
 * Two abstract methods: one returns a float, the other takes a total size, a Density, sizes and an
 * outPositions array.
 */
package app.core;

public interface mi {
    float b();

    void i(int totalSize, Density density, int[] sizes, int[] outPositions);
}

// Stand-in for a one-argument sink that a merged lambda resets with null (b).
package app.core;

public interface tb2 {
    void b(Object value);
}

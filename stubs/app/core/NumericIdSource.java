// Stand-in for the library interface KeyWrapper implements: something with a numeric id.
package app.core;

public interface NumericIdSource {
    long getNumericId();
}

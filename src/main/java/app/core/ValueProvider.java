/*
 * A single-method source that hands out a value through get().
 */
package app.core;

public interface ValueProvider {
    Object get();
}

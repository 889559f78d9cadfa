/*
 * Providers wraps any implementation so that its value is made once and shared.
 */
package app.core;

/**
 * Supplies one dependency of the app's component on each get().
 */
public interface Provider2<T> {
    T get();
}

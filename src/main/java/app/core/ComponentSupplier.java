/*
 * A one-method factory that ComponentManager calls while holding its lock.
 */
package app.core;

/**
 * Builds a component the first time a ComponentManager is asked for it.
 */
public interface ComponentSupplier {
    Object get();
}

/*
 * Implementers expose their dependency component through generatedComponent, typed only as Object.
 */
package app.core;

/**
 * An Android object that holds the component its dependencies come from.
 */
public interface GeneratedComponentOwner {
    Object generatedComponent();
}

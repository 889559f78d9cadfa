/*
 * Marker interface that extends Listener without adding any methods.
 */
package app.core;

public interface ScopedListener extends Listener {
}

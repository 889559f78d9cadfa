/*
 * Empty marker interface; it declares no methods for implementers.
 */
package app.core;

public interface Marker9 {
}

/*
 * Source exposing one value through a single getter.
 */
package app.core;

public interface ValueSource extends Marker12 {
    Object getValue();
}

/*
 * Implements Marker while adding no members or state of its own.
 */
package app.core;

public final class MarkerImpl implements Marker {
}

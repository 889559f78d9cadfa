/*
 * Empty class that only implements Marker.
 */
package app.core;

public final class EmptyMarker2 implements Marker {
}

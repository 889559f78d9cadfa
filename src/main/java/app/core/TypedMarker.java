package app.core;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Adds nothing to KMappedMarker; it serves only as a type marker.
 */
public interface TypedMarker extends KMappedMarker {
}

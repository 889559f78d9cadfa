package app.core;

/**
 * Adds nothing to BaseMarker; it serves only as a type marker.
 */
public interface TypedMarker extends BaseMarker {
}

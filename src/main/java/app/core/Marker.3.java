package app.core;

/**
 * Declares no members, so implementing it adds no methods to provide.
 */
public interface Marker {}

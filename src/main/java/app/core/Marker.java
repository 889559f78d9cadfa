package app.core;

/**
 * Declares no members; only the type itself carries meaning.
 * Declares no members; implementing it only tags a type.
 * Declares no members, so implementing it adds no methods to provide.
 */
public  interface Marker {
}

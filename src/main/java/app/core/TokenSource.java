/*
 * Lists the two sources a token can come from: FIREBASE or CACHED.
 */
package app.core;

public enum TokenSource {
    FIREBASE,
    CACHED
}

/*
 * Enumerates four coroutine start modes, with DEFAULT first in ordinal order.
 */
package app.core;

public enum CoroutineStartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}

/*
 * Mutable holder for a single Store reference, null until assigned.
 */
package app.core;

public final class ValueHolder2 {
    public Store value;
}

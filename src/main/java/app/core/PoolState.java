/*
 * Six constants; their declaration order fixes each ordinal and the compareTo order.
 */
package app.core;

public enum PoolState {
    ShutDown,

    ShuttingDown,

    Inactive,

    InactivePendingWork,

    Idle,

    PendingWork;

    PoolState() {}
}

package app.core;

// Stand-in for Room's InvalidationTracker under its renamed short name: the core and its lock.

public abstract class oi1 {
    /** The database whose tables are tracked. */
    public BaseDatabase a;
    public vx3 b;
    public final Object g = new Object();
}

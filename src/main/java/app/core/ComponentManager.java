/*
 * Keeps one lazily built component, shared by all threads.
 */
package app.core;

/**
 * Builds the component once, through its supplier, and hands the same one to every caller.
 */
public final class ComponentManager {
    private final ComponentSupplier supplier;
    private final Object lock = new Object();
    private volatile Object component;

    public ComponentManager(ComponentSupplier supplier) {
        this.supplier = supplier;
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the component is built, and
     * the second check inside the lock stops two threads from both calling the supplier. If the
     * supplier returns null or throws, nothing is stored and the next get calls it again.
     */
    public Object get() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}

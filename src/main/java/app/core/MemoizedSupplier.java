/*
 * Supplier that calls its delegate at most once per instance and then returns the cached value. It
 * uses double-checked locking: a volatile flag guards a lock-protected first computation. The
 * flag, lock and value are transient, so only the delegate is serialized, and a deserialized copy
 * recomputes on its first get.
 */
package app.core;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class MemoizedSupplier implements ValueSupplier, Serializable {
    public final ValueSupplier delegate;
    public transient Object lock = new Object();
    /**
     * Volatile, so a thread that sees true also sees the value written before it was set.
     */
    public transient volatile boolean initialized;
    public transient Object value;

    public MemoizedSupplier(ValueSupplier supplier) {
        this.delegate = supplier;
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this.lock) {
                // The second check stops a thread that waited on the lock from calling the
                // delegate a second time.
                if (!this.initialized) {
                    Object obj = this.delegate.get();
                    // The value must be stored before the flag is set, so readers that skip the
                    // lock never see an unset value.
                    this.value = obj;
                    this.initialized = true;
                    return obj;
                }
            }
        }
        return this.value;
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Transient fields are not restored and field initializers do not run during
        // deserialization, so without this the lock would be null and get would throw.
        this.lock = new Object();
    }

    @Override
    public final String toString() {
        Object str;
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        // Shows the cached value once computed; before that, it prints the delegate.
        if (this.initialized) {
            str = "<supplier that returned " + this.value + ">";
        } else {
            str = this.delegate;
        }
        return sb.append(str).append(")").toString();
    }
}

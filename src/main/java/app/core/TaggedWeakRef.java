package app.core;

import java.lang.ref.WeakReference;

/**
 * A [WeakReference] that carries an extra value alongside its referent.
 */
public final class TaggedWeakRef extends WeakReference {
    /**
     * Held as a normal field, so the payload stays reachable after the referent is collected.
     */
    public final Object payload;

    public TaggedWeakRef(WeakTarget target, Object payload) {
        super(target);
        this.payload = payload;
    }
}

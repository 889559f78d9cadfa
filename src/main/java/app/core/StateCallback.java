/*
 * One-argument callback with two modes chosen by the constructor. Variant 0 holds a
 * CancellableContinuation and, whatever Throwable it receives, passes Unit.INSTANCE to that
 * continuation's h method. Variant 1 treats target as a TouchNode and copies the boolean argument
 * into its dirty flag.
 */
package app.core;

import kotlin.Unit;
import app.core.a41;
import app.core.CancellableContinuation;

public final class StateCallback implements a41 {
    public final int variant;
    /**
     * Not final, so a variant-1 callback can exist before its TouchNode does and be linked later.
     * Method a casts this field by variant, so the stored object must match the constructor used.
     */
    public Object target;

    public StateCallback(CancellableContinuation fvVar) {
        this.variant = 0;
        this.target = fvVar;
    }

    /**
     * The target starts null here; until it is assigned, calls only return Unit.INSTANCE.
     */
    public StateCallback() {
        this.variant = 1;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    // The Throwable is cast but never read, so every call resumes the continuation
                    // the same way.
                    Throwable th = (Throwable) obj;
                    CancellableContinuation continuation = (CancellableContinuation) this.target;
                    Unit unit = Unit.INSTANCE;
                    continuation.h(unit);
                    return unit;
                }
            default:
                {
                    boolean booleanValue = (Boolean) obj;
                    TouchNode node = (TouchNode) this.target;
                    if (node != null) {
                        node.dirty = booleanValue;
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

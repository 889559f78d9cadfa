/*
 * Turns a one-argument callback that receives an h63 connection into a G call on one of the
 * owner's two handlers. It passes along the ArrayList that was captured when the binder was
 * constructed.
 */
package app.core;

import kotlin.Unit;
import java.util.ArrayList;

import app.core.a41;
import app.core.ai1;
import app.core.h63;

/**
 * Variant 0 passes the connection and list to owner.primary; every other variant passes them to
 * owner.secondary. It always returns Unit.INSTANCE.
 */
public final class ConnectionBinder implements a41 {
    public final int variant;
    public final ListOwner owner;
    /**
     * The same list reference captured at construction is passed to G on every call, whichever
     * variant is active.
     */
    public final ArrayList list;

    public ConnectionBinder(ListOwner listOwner, ArrayList arrayList, int variant) {
        this.variant = variant;
        this.owner = listOwner;
        this.list = arrayList;
    }

    @Override
    public final Object a(Object obj) {
        int variant = this.variant;
        h63 connection = (h63) obj;
        switch (variant) {
            case 0:
                // Both branches pass the connection to ai1.q with the name "_connection" before
                // forwarding, so the two variants differ only in the handler they reach.
                ai1.q(connection, "_connection");
                this.owner.primary.G(connection, this.list);
                break;
            default:
                ai1.q(connection, "_connection");
                this.owner.secondary.G(connection, this.list);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Holds the state of one queued request: an id, two optional dp values, two optional item
 * pointers, and the shared group list it belongs to.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class PendingRequest implements SearchContext {

    public final int id;
    public Float dp2;
    public Float dp1;
    public ItemPointer itemPointer2;
    public ItemPointer itemPointer1;
    public final List group;

    public PendingRequest(int id, ArrayList group) {
        this.id = id;
        this.group = group;
        this.dp2 = null;
        this.dp1 = null;
        this.itemPointer1 = null;
        this.itemPointer2 = null;
    }

    @Override
    public boolean isCancelled() {
        // Returns true while this exact object is in the group list. The class does not override
        // equals, so contains matches by identity.
        return this.group.contains(this);
    }
}

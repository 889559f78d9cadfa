/*
 * Two-argument function that ignores its int argument and calls oa.b with the composer, content,
 * flags and an adjusted groupId.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ContentLambda extends Lambda
        implements e41 {
    public final Modifier2 content;
    public final int groupId;
    public final int flags;

    public ContentLambda(int groupId, int flags, Modifier2 content) {
        super(2);
        this.content = content;
        this.groupId = groupId;
        this.flags = flags;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        r50 composer = (r50) p1;
        ((Number) p2).intValue();
        // groupId gets its lowest bit set before m82.E, so 4 reaches E as 5, and flags is passed
        // unchanged.
        oa.b(m82.E(groupId | 1), flags, composer, content);
        return Unit.INSTANCE;
    }
}

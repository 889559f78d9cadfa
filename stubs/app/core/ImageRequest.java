// Stand-in for Coil's ImageRequest as AsyncImage's model equality reads it: the context (a), the data (b) and the four other parts it compares (d, o, p, q).
package app.core;

import android.content.Context;

/**
 * Has no equals or hashCode, so two requests match only when they are the same object; Coil's
 * ImageRequest compares its fields.
 */
public final class ImageRequest {
    public final Context a;
    public final Object b;
    public final Object d;
    public final Object o;
    public final Object p;
    public final Object q;

    public ImageRequest(Context a, Object b, Object d, Object o, Object p, Object q) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.o = o;
        this.p = p;
        this.q = q;
    }
}

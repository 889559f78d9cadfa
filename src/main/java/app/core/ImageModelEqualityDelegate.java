/*
 * Decides equality and hashing for image models. Two ImageRequest values match when their context
 * and their fields b, d, o, p and q match. Any other pair is compared through Intrinsics.l.
 */
package app.core;

import android.content.Context;

public final class ImageModelEqualityDelegate {
    public static final ImageModelEqualityDelegate Instance = new ImageModelEqualityDelegate();

    public final boolean areEqual(Object obj, Object obj2) {
        if (this == obj2) {
            return true;
        }
        if (!(obj instanceof ImageRequest) || !(obj2 instanceof ImageRequest)) {
            return Intrinsics.l(obj, obj2);
        }
        ImageRequest request = (ImageRequest) obj;
        Context context = request.a;
        ImageRequest other = (ImageRequest) obj2;
        // p and q are compared by reference; context and o go through Intrinsics.l; b and d use
        // equals.
        return Intrinsics.l(context, other.a) && request.b.equals(other.b) && request.d.equals(other.d) && Intrinsics.l(request.o, other.o) && request.p == other.p && request.q == other.q;
    }

    public final int modelHash(Object input) {
        if (!(input instanceof ImageRequest)) {
            return input != null ? input.hashCode() : 0;
        }
        ImageRequest request = (ImageRequest) input;
        // 961 is 31 squared. The hash mixes the same six fields that areEqual compares, so
        // requests equal there hash alike.
        return (request.q.hashCode() + ((request.p.hashCode() + ((request.o.hashCode() + ((request.d.hashCode() + ((request.b.hashCode() + (request.a.hashCode() * 31)) * 961)) * 961)) * 31)) * 31));
    }

    @Override
    public final String toString() {
        return "AsyncImageModelEqualityDelegate.Default";
    }
}

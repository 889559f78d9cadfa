// Stand-in for R8-merged save lambdas of Compose savers under the renamed name r73: (scope, value) -> saved value.
package app.core;

import kotlin.jvm.functions.Function2;

public final class r73 implements Function2 {
    public static final r73 identity = new r73(0);
    /** ScrollState's saver: keeps the scroll position. */
    public static final r73 J = new r73(1);
    /**
     * Compose text's savers' save lambdas (FilterDefaults): which value each saves no caller shows; the stand-in host keeps
     * no saved instance state, so each keeps the value as it is, as autoSaver's does.
     */
    public static final r73 k = identity, l = identity, m = identity, n = identity, o = identity, p = identity, q = identity,
            r = identity, s = identity, t = identity, u = identity, v = identity, w = identity, x_3 = identity, y = identity,
            z = identity, A = identity, B = identity, C = identity, D = identity, E = identity, F = identity;
    private final int kind;

    private r73(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return kind == 1 ? ((RecyclingPager) value).position.get() : value;
    }
}

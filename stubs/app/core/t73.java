// Stand-in for R8-merged restore lambdas of Compose savers under the renamed name t73: saved value -> value.
package app.core;

import kotlin.jvm.functions.Function1;

public final class t73 implements Function1 {
    public static final t73 identity = new t73(0);
    /** ScrollState's saver: a state at the saved position. */
    public static final t73 q = new t73(1);
    /** A Compose text saver's restore lambda (FilterDefaults): the value as it was kept. */
    public static final t73 k = identity;
    private final int kind;

    private t73(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return kind == 1 ? new RecyclingPager((Integer) saved) : saved;
    }
}

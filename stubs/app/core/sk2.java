// Stand-in for R8-merged restore lambdas of Compose text's savers under the renamed name sk2: saved value -> value.
package app.core;

import kotlin.jvm.functions.Function1;

public final class sk2 implements Function1 {
    /** Which value each restores no caller shows; as their save lambdas keep the value as it is, each gives it back as it was kept. */
    public static final sk2 s = new sk2(), t = s, u = s, v = s, w = s, x_3 = s, y = s, z = s, A = s, B = s, C = s, D = s, E = s,
            F = s, G = s, H = s, I = s, J = s, K = s, L = s, M = s, N = s;

    private sk2() {
    }

    @Override
    public Object invoke(Object saved) {
        return saved;
    }
}

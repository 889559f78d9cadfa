/*
 * Builds a fixed set of dc1 and s73 pairings of r73 keys with sk2 or t73 values at class load and
 * exposes them as static constants. Every dc1 built here uses tag 21. A helper resolves a value or
 * falls back to Boolean.FALSE.
 */
package app.core;

public abstract class FilterDefaults {
    public static final s73 sequenceFilter;
    public static final s73 sequenceFilterAlt;
    public static final s73 sequenceFilterExtra;
    public static final dc1 filter1;
    public static final dc1 filter2;
    public static final dc1 filter3;
    public static final dc1 filter4;
    public static final dc1 filter5;
    public static final dc1 filter6;
    public static final dc1 filter7;
    public static final dc1 filter8;
    public static final dc1 filter9;
    public static final dc1 filter10;
    public static final dc1 filter11;
    public static final dc1 filter12;
    public static final dc1 filter13;
    public static final dc1 filter14;
    public static final dc1 filter15;
    public static final dc1 filter16;
    public static final dc1 filter17;
    public static final dc1 filter18;

    static {
        i9 firstKey = i9.N;
        sk2 firstValue = sk2.s;
        dc1 shared = q73.a;
        new dc1(21, firstKey, firstValue);
        filter1 = new dc1(21, r73.k, sk2.t);
        filter2 = new dc1(21, r73.l, sk2.u);
        filter3 = new dc1(21, r73.F, t73.k);
        filter4 = new dc1(21, r73.E, sk2.N);
        filter5 = new dc1(21, r73.r, sk2.A);
        filter6 = new dc1(21, r73.n, sk2.w);
        filter7 = new dc1(21, r73.v, sk2.E);
        filter8 = new dc1(21, r73.x_3, sk2.G);
        filter9 = new dc1(21, r73.B, sk2.K);
        filter10 = new dc1(21, r73.y, sk2.H);
        filter11 = new dc1(21, r73.z, sk2.I);
        filter12 = new dc1(21, r73.A, sk2.J);
        filter13 = new dc1(21, r73.p, sk2.y);
        filter14 = new dc1(21, r73.m, sk2.v);
        new dc1(21, r73.C, sk2.L);
        filter15 = new dc1(21, r73.w, sk2.F);
        sequenceFilter = new s73(r73.o, sk2.x_3);
        sequenceFilterAlt = new s73(r73.D, sk2.M);
        sequenceFilterExtra = new s73(r73.u, sk2.D);
        filter16 = new dc1(21, r73.s, sk2.B);
        filter17 = new dc1(21, r73.t, sk2.C);
        filter18 = new dc1(21, r73.q, sk2.z);
    }

    /**
     * Returns Boolean.FALSE both when obj is null and when the resolver yields null. When obj is
     * null the resolver is not called. Any non-null result is returned unchanged.
     */
    public static final Object resolveOrFalse(Object obj, p73 resolver, x63 context) {
        Object result = obj != null ? resolver.g(context, obj) : null;
        return result != null ? result : Boolean.FALSE;
    }
}

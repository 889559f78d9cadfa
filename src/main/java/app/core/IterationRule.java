/*
 * tj2 subclass with a shared DEFAULT built from (0, 1, 1). Its a method casts the first parameter
 * to iz2, which throws on another type, and null-checks the callback.
 */
package app.core;

public final class IterationRule extends tj2 {
    public static final IterationRule DEFAULT = new IterationRule(0, 1, 1);

    public IterationRule(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void a(xz params, fi target, ui3 state, n23 callback) {
        iz2 value = (iz2) params.e(0);
        callback.getClass();
    }
}

package app.core;

public final class PositiveCountContinuation extends xp3 implements e41 {
    public int label;

    public PositiveCountContinuation(int i, ka0 completion) {
        super(i, completion);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((PositiveCountContinuation) m(Integer.valueOf(((Number) obj).intValue()), (ka0) obj2)).q(b04.a);
    }

    @Override
    public final ka0 m(Object obj, ka0 completion) {
        // Each call builds a fresh instance whose label holds the integer argument, so the
        // instance the call is made on is never changed.
        PositiveCountContinuation positiveCountContinuation = new PositiveCountContinuation(2, completion);
        positiveCountContinuation.label = ((Number) obj).intValue();
        return positiveCountContinuation;
    }

    @Override
    public final Object q(Object obj) {
        int i = this.label;
        y62.Q(obj);
        // The result is true only for counts above zero; zero and negative counts give false.
        return Boolean.valueOf(i > 0);
    }
}

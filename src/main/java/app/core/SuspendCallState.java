package app.core;

public final class SuspendCallState extends na0 {
    public ResultHolder callee;
    public Object result;
    public int label;
    public final ResultHolder owner;

    public SuspendCallState(ResultHolder resultHolder, na0 continuation) {
        super(continuation);
        this.owner = resultHolder;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this state as resumed, so owner.call continues from it
        // instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, null, this);
    }
}

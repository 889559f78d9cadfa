package app.core;

public final class LiveChannelContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final CatalogRepository owner;

    /**
     * owner is assigned before the super call.
     */
    public LiveChannelContinuation(CatalogRepository repo, SuspendContinuation completion) {
        this.owner = repo;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters getLiveChannel with this continuation. The sign bit set on label marks a
        // resumed call.
        return this.owner.getLiveChannel(0, this);
    }
}

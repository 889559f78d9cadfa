/*
 * Resumes CatalogRepository.getLiveChannel: invokeSuspend stores the resumed result, sets the sign
 * bit of label, and calls getLiveChannel again with this object as its continuation.
 */
package app.core;

public final class LiveChannelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CatalogRepository owner;

    public LiveChannelContinuation(CatalogRepository repo, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getLiveChannel(0, this);
    }
}

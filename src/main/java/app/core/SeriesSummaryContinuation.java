/*
 * Resumes CatalogRepository.getSeriesSummary: invokeSuspend stores the resumed result, sets the
 * sign bit of label, and calls getSeriesSummary again with this object as its continuation.
 */
package app.core;

public final class SeriesSummaryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CatalogRepository owner;

    public SeriesSummaryContinuation(CatalogRepository repo, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSeriesSummary(0, this);
    }
}

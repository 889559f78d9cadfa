/*
 * Continuation for a suspending getVodStream call on CatalogRepository: on resume it stores the
 * delivered result, sets the sign bit of label and calls getVodStream again with itself, passing 0
 * as the id.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CatalogRepository repository;

    public ResultContinuation(CatalogRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.repository.getVodStream(0, this);
    }
}

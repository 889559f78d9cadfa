/*
 * Continuation for CatalogRepository.isCacheStale. On resume it stores the result and re-enters
 * isCacheStale with a null first argument and itself, so the suspended call picks up where it
 * stopped.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingCall extends ContinuationImpl {
    public Object result;
    public int label;
    public final CatalogRepository target;

    public DelegatingCall(CatalogRepository catalogRepository, ContinuationImpl continuation) {
        super(continuation);
        this.target = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.target.isCacheStale(null, this);
    }
}

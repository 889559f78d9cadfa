/*
 * Holds resume state for the suspending lc1.d call and calls it again on resume. It also offers
 * static launch and viewModelScope helpers that forward to ScopeUtils.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher extends ContinuationImpl {
    public qa4 job;
    public Object result;
    public int label;
    public final lc1 self;

    public CoroutineLauncher(lc1 worker, ContinuationImpl completion) {
        super(completion);
        self = worker;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the other bits, so a label of
        // 1 becomes 0x80000001 before lc1.d sees this object.
        label |= Integer.MIN_VALUE;
        object = lc1.d(self, null, this);
        return object;
    }

    public static Job launch(Object scope, CoroutineContext context, Object block, int mask) {
        return ScopeUtils.launch(scope, context, block, mask);
    }

    public static CoroutineScope viewModelScope(Object viewModel) {
        return ScopeUtils.getViewModelScope(viewModel);
    }
}

/*
 * clear() runs at most once: the flag is set before the scope is cancelled and onCleared is
 * called, so any later clear does nothing.
 */
package app.core;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A screen's view model: it outlives configuration changes and is cleared once, with its
 * coroutine scope, when its store is.
 */
public abstract class BaseViewModel {
    private boolean cleared;

    protected void onCleared() {
    }

    public final void clear() {
        if (!cleared) {
            cleared = true;
            CoroutineScopeKt.cancel(ScopeUtils.getViewModelScope(this), null);
            onCleared();
        }
    }
}

/*
 * One suspend lambda class that carries three unrelated actions, selected by label. create copies
 * source, target and fallback into a new instance with the same label, bound to the given scope.
 * invoke always makes that copy and runs its body at once with Unit. Label 0 launches two child
 * coroutines in the scope, one for a drag observer and one for a gesture handler, both given the
 * same gesture scope. Label 1 runs a check only in reorder mode with no pending result, and it
 * calls the fallback when the check is false or fails. Any other label calls one of two actions
 * based on the login mode.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendAction2 extends SuspendLambda implements SuspendFunction2 {
    /**
     * Receiver given to create; each body casts it to CoroutineScope.
     */
    public Object scope;
    // Selects which of the three merged actions this instance runs
    public final int label;
    public final Object source;
    public final Object target;
    public final Object fallback;

    public SuspendAction2(Object source, Object target, Object fallback, final Continuation continuation, final int label) {
        super(2, continuation);
        this.label = label;
        this.source = source;
        this.target = target;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object o, Object continuation) {
        switch (this.label) {
            case 0: {
                // All three branches behave alike. The label only matters through the copy that
                // create makes.
                final SuspendAction2 action = (SuspendAction2)this.create(o, (Continuation)continuation);
                final Unit result = Unit.INSTANCE;
                // The body's return value is ignored. Every body here returns Unit without
                // suspending.
                action.invokeSuspend(result);
                return result;
            }
            case 1: {
                final SuspendAction2 action = (SuspendAction2)this.create(o, (Continuation)continuation);
                final Unit result = Unit.INSTANCE;
                action.invokeSuspend(result);
                return result;
            }
            default: {
                final SuspendAction2 action = (SuspendAction2)this.create(o, (Continuation)continuation);
                final Unit result = Unit.INSTANCE;
                action.invokeSuspend(result);
                return result;
            }
        }
    }

    @Override
    public final Continuation create(final Object o, final Continuation coroutineCallback) {
        switch (this.label) {
            default: {
                // A label other than 0 or 1 becomes 2 in the copy, which lands in default again.
                final SuspendAction2 action = new SuspendAction2(this.source, this.target, this.fallback, coroutineCallback, 2);
                action.scope = o;
                return (Continuation)action;
            }
            case 1: {
                final SuspendAction2 action = new SuspendAction2(this.source, this.target, this.fallback, coroutineCallback, 1);
                action.scope = o;
                return (Continuation)action;
            }
            case 0: {
                final SuspendAction2 action = new SuspendAction2(this.source, this.target, this.fallback, coroutineCallback, 0);
                action.scope = o;
                return (Continuation)action;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.label) {
            default: {
                final CoroutineScope coroutineScope = (CoroutineScope)this.scope;
                SeriesComposables.throwIfFailed(o);
                final LoginUiState loginUiState = (LoginUiState)this.source;
                final Arrangement2 codeAction = (Arrangement2)this.target;
                final Arrangement2 otherAction = (Arrangement2)this.fallback;
                // An error from either action goes to wrapFailure and its result is discarded, so
                // the body still returns Unit.
                try {
                    // FilterMode.Code runs target; any other mode runs fallback.
                    if (loginUiState.mode == FilterMode.Code) {
                        Arrangement2.call(codeAction);
                    }
                    else {
                        Arrangement2.call(otherAction);
                    }
                }
                catch (final Throwable t) {
                    SeriesComposables.wrapFailure(t);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final CoroutineScope coroutineScope = (CoroutineScope)this.scope;
                SeriesComposables.throwIfFailed(o);
                final PickerState pickerState = (PickerState)this.source;
                // The check runs only in reorder mode and only while no result is pending.
                if (pickerState.reorderMode && pickerState.pendingResult == null) {
                    final Arrangement2 checkAction = (Arrangement2)this.target;
                    Object checkResult;
                    try {
                        checkResult = Arrangement2.call(checkAction);
                    }
                    catch (final Throwable t) {
                        checkResult = SeriesComposables.wrapFailure(t);
                    }
                    // A failed check counts as false
                    final Boolean failedValue = Boolean.FALSE;
                    // A result that is not a failure must be a Boolean: true skips the fallback,
                    // and false runs it.
                    if (!(Boolean)(checkResult instanceof Result.Failure ? failedValue : checkResult)) {
                        final Arrangement2 fallbackAction = (Arrangement2)this.fallback;
                        try {
                            Arrangement2.call(fallbackAction);
                        }
                        catch (final Throwable t) {
                            SeriesComposables.wrapFailure(t);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                SeriesComposables.throwIfFailed(o);
                final CoroutineScope coroutineScope = (CoroutineScope)this.scope;
                final GestureScope clientHolder = (GestureScope)this.source;
                // Both children get the same gesture scope and are launched into the same
                // coroutine scope. This body returns Unit right after starting them.
                BuildersKt.launch(coroutineScope, null, new LaunchAction(clientHolder, (DragObserver)this.target, null, 0), 1);
                BuildersKt.launch(coroutineScope, null, new CoroutineLambda(clientHolder, (GestureHandler)this.fallback, null, 11), 1);
                return Unit.INSTANCE;
            }
        }
    }
}

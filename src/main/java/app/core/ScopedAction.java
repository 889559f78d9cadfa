/*
 * One coroutine body class serves four cases chosen by stage, all with the same pattern: read
 * flow's current value and call sink.perform() once if a condition holds. invoke builds a fresh
 * instance bound to the given continuation through m, runs q with Unit directly and returns Unit
 * without suspending. Stages 0 and 2 test a Boolean, stage 1 tests for LoginPhase.Done, and any
 * other stage tests SettingsUiState.loggedOut.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.core.xp3;

public final class ScopedAction extends xp3 implements SuspendFunction2 {
    public final Action2 sink;
    public final Callback flow;
    public final int stage;

    public ScopedAction(Action2 action2, Callback resField, Continuation continuation, int i) {
        super(2, continuation);
        this.stage = i;
        this.sink = action2;
        this.flow = resField;
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        // Each copy keeps sink and flow; any stage outside 0 to 2 is copied as 3, which takes the
        // same default branch, so the behaviour stays the same.
        switch (this.stage) {
            case 0:
                return new ScopedAction(this.sink, this.flow, continuation, 0);
            case 1:
                return new ScopedAction(this.sink, this.flow, continuation, 1);
            case 2:
                return new ScopedAction(this.sink, this.flow, continuation, 2);
            default:
                return new ScopedAction(this.sink, this.flow, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.stage;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;

        switch (i) {
            case 0: {
                // m ignores the scope argument; only the continuation is carried into the new
                // instance.
                ScopedAction action = (ScopedAction) m(scope, continuation);
                Unit unit = Unit.INSTANCE;
                action.q(unit);
                return unit;
            }
            case 1: {
                ScopedAction action = (ScopedAction) m(scope, continuation);
                Unit unit = Unit.INSTANCE;
                action.q(unit);
                return unit;
            }
            case 2: {
                ScopedAction action = (ScopedAction) m(scope, continuation);
                Unit unit = Unit.INSTANCE;
                action.q(unit);
                return unit;
            }
            default: {
                ScopedAction action = (ScopedAction) m(scope, continuation);
                Unit unit = Unit.INSTANCE;
                action.q(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object q(Object result) {
        switch (this.stage) {
            case 0:
                // The result goes to SeriesComposables.throwIfFailed before flow is read.
                SeriesComposables.throwIfFailed(result);
                // The cast relies on stage matching flow's value type; a non-Boolean value here
                // throws ClassCastException.
                if (((Boolean) this.flow.getValue()).booleanValue()) {
                    this.sink.perform();
                }
                return Unit.INSTANCE;
            case 1:
                SeriesComposables.throwIfFailed(result);
                // Only LoginPhase.Done triggers perform; any other phase returns Unit with no
                // effect.
                if (((LoginUiState) this.flow.getValue()).phase == LoginPhase.Done) {
                    this.sink.perform();
                }
                return Unit.INSTANCE;
            case 2:
                SeriesComposables.throwIfFailed(result);
                if (((Boolean) this.flow.getValue()).booleanValue()) {
                    this.sink.perform();
                }
                return Unit.INSTANCE;
            default:
                SeriesComposables.throwIfFailed(result);
                // The default branch covers stage 3 and any other value; perform runs only when
                // loggedOut is true.
                if (((SettingsUiState) this.flow.getValue()).loggedOut) {
                    this.sink.perform();
                }
                return Unit.INSTANCE;
        }
    }
}

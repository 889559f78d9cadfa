/*
 * Two coroutine bodies share this class, chosen by $r8$classId. Variant 0 takes a channel list and
 * an Integer through i and returns them paired as an IndexedList. Variant 1, tied to a
 * HomeViewModel, takes a Throwable as the second argument of i and, when it is non-null, replaces
 * the view model's speedTest status with a copy. In both variants i builds a fresh instance for
 * the call and runs q on it.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.List;
import app.core.f41;
import app.core.xp3;

public final class StateUpdateContinuation extends xp3 implements f41 {
    public Object L$0;
    public final int $r8$classId;
    public Object L$1;

    /**
     * Sets variant 0; i calls it with 3 for each new instance.
     */
    public StateUpdateContinuation(int i, Continuation coroutineCallback) {
        super(i, coroutineCallback);
        this.$r8$classId = 0;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                List channels = (List) obj;
                Integer num = (Integer) obj2;
                Continuation coroutineCallback = (Continuation) obj3;
                // A new instance per call keeps one call's arguments out of another.
                StateUpdateContinuation stateUpdateContinuation = new StateUpdateContinuation(3, coroutineCallback);
                stateUpdateContinuation.L$0 = channels;
                stateUpdateContinuation.L$1 = num;
                return stateUpdateContinuation.q(Unit.INSTANCE);
            default:
                // Variant 1 ignores the first argument and takes the view model from this
                // instance's L$1, which the HomeViewModel constructor fills.
                Throwable th = (Throwable) obj2;
                StateUpdateContinuation stateUpdateContinuation2 = new StateUpdateContinuation((HomeViewModel) this.L$1, (Continuation) obj3);
                stateUpdateContinuation2.L$0 = th;
                Unit unit = Unit.INSTANCE;
                // q's result is discarded and Unit is returned.
                stateUpdateContinuation2.q(unit);
                return unit;
        }
    }

    @Override
    public final Object q(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                List channels = (List) this.L$0;
                Integer num = (Integer) this.L$1;
                SeriesComposables.throwIfFailed(obj);
                return new IndexedList(channels, num);
            default:
                Throwable th = (Throwable) this.L$0;
                SeriesComposables.throwIfFailed(obj);
                // A null throwable leaves the state untouched.
                if (th != null) {
                    MutableStateFlow mutableStateFlow = ((HomeViewModel) this.L$1).mutableState;
                    Object value;
                    SettingsUiState state;
                    ConnectionStatus status;
                    // Loops until MutableStateFlow.i accepts a copy built from the value read in the same pass.
                    // A null connectionStatus stays null, and only a present one is copied.
                    do {
                        value = mutableStateFlow.getValue();
                        state = (SettingsUiState) value;
                        status = state.speedTest;
                    } while (!mutableStateFlow.compareAndSet(value, SettingsUiState.copy(state, null, null, null, null, null, false, null, false, false, null, null, status != null ? ConnectionStatus.copy(status, null, null, null, null, null, null, null, 126) : null, null, false, false, null, null, null, 2080767)));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets variant 1, always passing 3 as the first super argument.
     */
    public StateUpdateContinuation(HomeViewModel homeViewModel, Continuation coroutineCallback) {
        super(3, coroutineCallback);
        this.$r8$classId = 1;
        // In this variant L$1 holds the view model
        this.L$1 = homeViewModel;
    }
}

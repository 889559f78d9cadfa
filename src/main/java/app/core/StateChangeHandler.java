package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class StateChangeHandler extends LambdaBase implements a41 {
    public final boolean animateChanges;
    public final SelectionState animationSpec;
    public final CoroutineScope coroutineScope;
    public final ImeOptions density;
    public final TextEditor job;
    public final Job3 prefetcher;
    public final PositionMapper scope;
    public final TextInputService scrollState;
    public final ViewRequester transition;

    public StateChangeHandler(Job3 state, boolean z, TextInputService inputHost, SelectionState selection, ImeOptions options, PositionMapper mapper, TextEditor holder, CoroutineScope launchScope, ViewRequester requester) {
        super(1);
        this.prefetcher = state;
        this.animateChanges = z;
        this.scrollState = inputHost;
        this.animationSpec = selection;
        this.density = options;
        this.scope = mapper;
        this.job = holder;
        this.coroutineScope = launchScope;
        this.transition = requester;
    }

    /**
     * Acts only when the stored focus differs from the event's isFavorite, so a repeated value
     * does nothing.
     */
    @Override
    public final Object a(Object obj) {
        FocusStatus focusStatus = (FocusStatus) obj;
        Job3 state = this.prefetcher;
        if (state.isFocused() != focusStatus.isFavorite()) {
            boolean isFavorite = focusStatus.isFavorite();
            // The value is written first, so the isFocused() check below sees the new state.
            state.focusedState.setValue(Boolean.valueOf(isFavorite));
            if (state.isFocused() && this.animateChanges) {
                d80.j(this.scrollState, state, this.animationSpec, this.density, this.scope);
            } else {
                d80.i(state);
            }
            // On gaining it, a BringIntoViewTask is launched only if a layout result exists. On
            // losing it, the selection manager deselects.
            if (focusStatus.isFavorite()) {
                LayoutResultProxy d = state.layoutResult();
                if (d != null) {
                    d80.A(this.coroutineScope, null, new BringIntoViewTask(this.transition, this.animationSpec, state, d, this.scope, null, 3), 3);
                }
            }
            if (!focusStatus.isFavorite()) {
                this.job.deselect(null);
            }
        }
        return Unit.INSTANCE;
    }
}

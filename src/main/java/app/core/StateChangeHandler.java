/*
 * Handles focus events for a text field's state. When the event's focus differs from the stored
 * one, it records the new value and calls d80.j or d80.i. It then either launches work on the
 * coroutine scope or tells the TextEditor to deselect. All collaborators come in through the
 * constructor and are only read here.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class StateChangeHandler extends LambdaBase implements a41 {
    /**
     * When false, gaining focus also takes the d80.i path instead of d80.j.
     */
    public final boolean animateChanges;
    public final SelectionState value;
    public final CoroutineScope coroutineScope;
    public final ImeOptions imeOptions;
    public final TextEditor manager;
    public final Job3 state;
    public final PositionMapper offsetMapping;
    public final TextInputService textInputService;
    public final ViewRequester bringIntoViewRequester;

    public StateChangeHandler(Job3 state, boolean z, TextInputService inputHost, SelectionState selection, ImeOptions options, PositionMapper mapper, TextEditor holder, CoroutineScope launchScope, ViewRequester requester) {
        super(1);
        this.state = state;
        this.animateChanges = z;
        this.textInputService = inputHost;
        this.value = selection;
        this.imeOptions = options;
        this.offsetMapping = mapper;
        this.manager = holder;
        this.coroutineScope = launchScope;
        this.bringIntoViewRequester = requester;
    }

    /**
     * Acts only when the stored focus differs from the event's, so a repeated value
     * does nothing.
     */
    @Override
    public final Object a(Object obj) {
        FocusStatus focusStatus = (FocusStatus) obj;
        Job3 state = this.state;
        if (state.isFocused() != focusStatus.isFocused()) {
            boolean focused = focusStatus.isFocused();
            // The new focus is stored before the branch below tests state.isFocused().
            state.focusedState.setValue(Boolean.valueOf(focused));
            // d80.j receives the input service, state, selection, IME options and offset mapping
            // only when the state reports focus and animateChanges is true; all other cases call
            // d80.i with the state alone.
            if (state.isFocused() && this.animateChanges) {
                d80.j(this.textInputService, state, this.value, this.imeOptions, this.offsetMapping);
            } else {
                d80.i(state);
            }
            // On gaining it, a BringIntoViewTask is launched only if a layout result exists. On
            // losing it, the selection manager deselects.
            if (focusStatus.isFocused()) {
                LayoutResultProxy d = state.layoutResult();
                if (d != null) {
                    d80.A(this.coroutineScope, null, new BringIntoViewTask(this.bringIntoViewRequester, this.value, state, d, this.offsetMapping, null, 3), 3);
                }
            }
            if (!focusStatus.isFocused()) {
                this.manager.deselect(null);
            }
        }
        return Unit.INSTANCE;
    }
}

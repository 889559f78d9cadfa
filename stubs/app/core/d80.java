// Stand-in for kotlinx.coroutines' launch and lifecycle's viewModelScope under the renamed holder d80; the members are ScopeUtils' own.
// Merged into it too: CoreTextField's startInputSession (j) and endInputSession (i).
package app.core;

public final class d80 extends ScopeUtils {

    /** startInputSession: the focused field opens a session on the service with its value and options, as ActionFunction's kind 1 does. */
    public static void j(TextInputService service, Job3 state, SelectionState value, ImeOptions options, PositionMapper mapping) {
        TextFieldModel model = state instanceof TextFieldModel ? (TextFieldModel) state : null;
        Marker11 ref = new Marker11();
        Transaction platform = service.transaction;
        platform.attach(value, options, model == null ? null : new KeyAction(model.source, model.config, ref, 16),
                model == null ? null : model.fallback);
        ActiveHandle handle = new ActiveHandle(service, platform);
        service.handle.set(handle);
        ref.handle = handle;
        state.handle = handle;
    }

    /** endInputSession: the field's open session ends, its composition finished, and the field keeps none. */
    public static void i(Job3 state) {
        ActiveHandle handle = state.handle;
        if (handle != null) {
            handle.service.handle.compareAndSet(handle, null);
            if (state instanceof TextFieldModel) {
                ((TextFieldModel) state).editApplier.apply(java.util.Collections.singletonList(new FinishComposingCommand()));
            }
        }
        state.handle = null;
    }
}

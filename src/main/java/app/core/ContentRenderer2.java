/*
 * Holds the pieces of a text-field editing session and turns a batch of edit commands into a new
 * SelectionState. render prepends a FinishComposingCommand, applies the batch through job's
 * EditApplier and hands the result to onResult.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

public final class ContentRenderer2 {
    public final SelectionHandle handle;
    public final LayoutHolder layout;



    public final Function1 onResult;

    public final TextFieldModel job;
    public final InputSession source;
    public final SelectionState selection;
    public final boolean enabled;
    public final boolean readOnly;
    public final KeyState keyState;
    public final DeadKeyState deadKeyState;
    public final int maxLines;
    public final KeyMapping pathFactory;

    public ContentRenderer2(TextFieldModel job, InputSession source, SelectionState selection, boolean isFocused, boolean readOnly, KeyState keyState, LayoutHolder layout, SelectionHandle selectionHandle, DeadKeyState deadKeyState, Function1 onResult, int maxLines) {
        // pathFactory is not a constructor parameter: it is always
        // StaticHelpers.defaultPathFactory. Note that the isFocused parameter is stored in
        // enabled.
        KeyMapping defaultPathFactory = StaticHelpers.defaultPathFactory;
        this.job = job;
        this.source = source;
        this.selection = selection;
        this.enabled = isFocused;
        this.readOnly = readOnly;
        this.keyState = keyState;
        this.layout = layout;
        this.handle = selectionHandle;
        this.deadKeyState = deadKeyState;
        this.pathFactory = defaultPathFactory;
        this.onResult = onResult;
        this.maxLines = maxLines;

    }

    /**
     * Applies the given commands after a finish-composing command and passes the result on.
     */
    public final void render(List items) {
        EditApplier applier = job.editApplier;
        ArrayList modifiableList = CollectionUtils.toMutableList(items);
        // Inserted at index 0 so any pending composition is finished before the caller's commands
        // run. The insert goes into the list from toMutableList, not into items.
        modifiableList.add(0, new FinishComposingCommand());
        SelectionState newValue = applier.apply(modifiableList);
        onResult.invoke(newValue);
    }
}

// Stand-in for CoreTextField's launched bringSelectionEndIntoView: the focused field asks its requester to show where its
// selection ends (no pixels: the character's index in the laid-out text stands for its box).
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BringIntoViewTask implements Function2 {
    public final ViewRequester requester;
    public final SelectionState value;
    public final Job3 state;
    public final LayoutResultProxy layout;
    public final PositionMapper mapping;

    public BringIntoViewTask(ViewRequester requester, SelectionState value, Job3 state, LayoutResultProxy layout,
            PositionMapper mapping, Continuation completion, int kind) {
        this.requester = requester;
        this.value = value;
        this.state = state;
        this.layout = layout;
        this.mapping = mapping;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The selection packs its start in the high 32 bits and its end in the low ones; its end is the larger.
        int end = Math.max((int) (value.selection >>> 32), (int) value.selection);
        int offset = (int) mapping.map(end);
        int length = layout.value.layoutInput.text.text.length();
        // Inside the text the character at the offset; at its end the one before, if any.
        int index = offset < length ? offset : Math.max(0, offset - 1);
        return requester.bringIntoView(index, (Continuation) continuation);
    }
}

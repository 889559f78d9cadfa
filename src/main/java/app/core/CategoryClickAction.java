/*
 * Connects one category row's focus callback to the shared focused-index callback and to the
 * select handler.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A library category row's focus change: on gaining focus its index becomes the focused one and goes to the select handler. */
public final class CategoryClickAction implements Function1 {
    public final int index;
    public final CategorySelectHandler onSelect;
    public final Callback focusedIndex;

    public CategoryClickAction(int index, CategorySelectHandler onSelect, Callback focusedIndex) {
        this.index = index;
        this.onSelect = onSelect;
        this.focusedIndex = focusedIndex;
    }

    @Override
    public Object invoke(Object focus) {
        // Losing focus is ignored. A gain stores the index before onSelect runs, so anything
        // onSelect reads through focusedIndex is already current.
        if (((FocusStatus) focus).isFocused()) {
            focusedIndex.setValue(index);
            onSelect.invoke(index);
        }
        return Unit.INSTANCE;
    }
}

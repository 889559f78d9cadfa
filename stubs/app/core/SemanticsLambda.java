// Stand-in for the live screen's semantics block (kind 2: a group row), which labels the row with its group's name.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsLambda implements Function1 {
    public final int kind;
    public final FilterEntry entry;
    public final PickerState state;

    public SemanticsLambda(int kind, FilterEntry entry, PickerState state) {
        this.kind = kind;
        this.entry = entry;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope) {
        SemanticsUtils.setLabel((SemanticsScope) scope, entry.name);
        return Unit.INSTANCE;
    }
}

// Stand-in for an R8-merged lambda class under the short name h; kind 2 is the text toolbar's "action mode ended":
// its controller forgets the mode and shows as hidden.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class h implements Function0 {
    public final int kind;
    public final Object target;

    public h(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind != 2) {
            throw new IllegalStateException("h: no kind " + kind);
        }
        ActionModeController controller = (ActionModeController) target;
        controller.actionMode = null;
        controller.status = cu3.Hidden;
        return Unit.INSTANCE;
    }
}

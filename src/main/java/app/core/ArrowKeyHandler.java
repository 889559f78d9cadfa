/*
 * Maps a key event to a one-step move through a picked group: while the panel holds a pending
 * group, a key-down matching up calls onArrow with -1 and one matching down calls it with 1, and
 * the event is reported handled. Any other key, key type or panel state returns false, so the
 * event is not consumed here.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import android.view.KeyEvent;

public final class ArrowKeyHandler extends FunctionReferenceBase implements UnaryFunction {
    public final PickerState panel;
    public final Function1 onArrow;

    public ArrowKeyHandler(PickerState uiState, Function1 function1) {
        super(1, LiveTvKeys.class, "handlePickedArrow", "GroupPanel$handlePickedArrow(Lcom/ralvavio/iptv/feature/live/presentation/LiveTvUiState;Lkotlin/jvm/functions/Function1;Landroid/view/KeyEvent;)Z", 0);
        this.panel = uiState;
        this.onArrow = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The wrapper is unpacked to the platform KeyEvent before any check reads it.
        KeyEvent p0 = ((KeyEventWrapper) obj).nativeKeyEvent;
        Intrinsics.checkNotNullParameter(p0, "$v$c$androidx-compose-ui-input-key-KeyEvent$-p0$0");
        boolean handled;
        // only key-down events are handled, and only while something is picked
        if (this.panel.pendingGroup != null && KeyEventUtils.getType(p0) == 2) {
            long key = LiveTvKeys.toKey(p0.getKeyCode());
            handled = true;
            if (Keys.matches(key, Keys.DIRECTION_UP)) {
                this.onArrow.invoke(-1);
            } else if (Keys.matches(key, Keys.DIRECTION_DOWN)) {
                this.onArrow.invoke(1);
            } else {
                handled = false;
            }
        } else {
            handled = false;
        }
        return Boolean.valueOf(handled);
    }
}

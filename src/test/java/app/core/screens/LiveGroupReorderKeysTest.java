/*
 * Checks that ArrowKeyHandler, built from a PickerState and a move callback, consumes Up and Down
 * key-downs only while a group is picked and reports them as steps of -1 and 1. Both handlers
 * write into one shared moves list. The last assertion therefore proves that the released key, the
 * Left key and the handler with nothing picked added no step.
 */
package app.core.screens;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;

import app.core.ArrowKeyHandler;
import app.core.KeyEventWrapper;
import app.core.PickerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Live TV group reorder: with a group picked, Up and Down move it one step and are consumed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveGroupReorderKeysTest {

    /**
     * The picked flag is derived from pendingGroup being non-null, so state(null) gives a state
     * with no group picked and state("Sports") gives one with Sports picked; every other field is
     * empty, zero or false.
     */
    private static PickerState state(String pendingGroup) {
        return new PickerState(Collections.emptyList(), Collections.emptyList(), null, 0, 0, false, true, null, null,
                Collections.emptySet(), pendingGroup != null, pendingGroup, false);
    }

    /**
     * Wraps a bare KeyEvent of the given action and key code and returns the handler's raw result,
     * which the test compares with Boolean.TRUE or Boolean.FALSE.
     */
    private static Object press(ArrowKeyHandler handler, int action, int keyCode) {
        return handler.invoke(new KeyEventWrapper(new KeyEvent(action, keyCode)));
    }

    @Test
    public void arrowsMoveOnlyAPickedGroupOnKeyDown() {
        List<Object> moves = new ArrayList<>();
        ArrowKeyHandler picked = new ArrowKeyHandler(state("Sports"), step -> {
            moves.add(step);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(Boolean.TRUE, press(picked, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        assertEquals(Boolean.TRUE, press(picked, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        // The release of Up is not consumed and adds no step, so a press moves the group once and
        // not twice.
        assertEquals(Boolean.FALSE, press(picked, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP));
        // Left is not a reorder key, so it passes through even with a group picked.
        assertEquals(Boolean.FALSE, press(picked, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        ArrowKeyHandler nothingPicked = new ArrowKeyHandler(state(null), step -> {
            moves.add(step);
            return kotlin.Unit.INSTANCE;
        });
        // Without a picked group, Up is left for normal focus movement.
        assertEquals(Boolean.FALSE, press(nothingPicked, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        // One entry per consumed key, in order: Up gave -1 and Down gave 1.
        assertEquals(List.of(-1, 1), moves);
    }
}

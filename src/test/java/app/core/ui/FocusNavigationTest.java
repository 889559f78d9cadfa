/*
 * Composes two clickable, tagged rows in a Robolectric activity and checks that focus and clicks
 * follow the D-pad keys. row() gives each row its own remembered EventChannel and reads the row's
 * focus from it as composed state. It shows the name with a focused suffix, so the printed texts
 * reveal which row has focus. The test requests focus on the first row, then dispatches down and
 * centre keys, idling the main looper after each step so recomposition finishes before the texts
 * are read.
 */
package app.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import app.core.Composer;
import app.core.ComposerImpl;
import app.core.EventChannel;
import app.core.FocusSupport;
import app.core.KeyEvents;
import app.core.Modifiers;
import app.core.NodeUpdates;
import app.core.TextKit;
import app.core.u;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * TV rows in the compose host: their focus reaches the app's interaction source (EventChannel), so
 * the row that D-pad keys move to is the one shown focused, and the centre key clicks it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FocusNavigationTest {
    private final List<String> clicked = new ArrayList<>();

    private void row(ComposerImpl composer, String name) {
        // Keying the group by the name keeps each row's remembered channel apart from the other
        // row's across recompositions.
        composer.startReplaceGroup(name.hashCode());
        Object events = composer.rememberedValue();
        // The first composition finds no remembered value and stores a new channel; later passes
        // reuse it, so focus tracking isn't reset.
        if (events == ComposerImpl.EMPTY) {
            events = new EventChannel();
            composer.updateRememberedValue(events);
        }
        // Reading this state during composition makes the row recompose when its focus changes.
        boolean focused = (Boolean) KeyEvents.collectAsState(events, composer, 0).getValue();
        kotlin.jvm.functions.Function0<Object> onClick = () -> clicked.add(name);
        // The same channel goes to clickable, so the focus it reports is what collectAsState reads
        // back above.
        NodeUpdates.startNode(composer, null, FocusSupport.clickable(
                androidx.compose.ui.platform.a.a(Modifiers.Companion, name), onClick, null, 1f, false, null,
                events, null, false, false, composer, 0, 0));
        TextKit.Text(name + (focused ? " (focused)" : ""), null, null, 0, false, 0, 0, composer, 0, 0);
        // Closes the node opened above first, then the replace group, in the reverse of the order
        // they were opened.
        composer.end(true);
        composer.end(false);
    }

    @Test
    public void dpadMovesFocusAndCentreClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        u host = new u(activity) {
            @Override
            public void a(Composer composer) {
                row(composer, "live");
                row(composer, "movies");
            }
        };
        activity.setContentView(host);
        Looper looper = Looper.getMainLooper();
        shadowOf(looper).idle();
        assertTrue(host.root.findByTag("live").requestFocus());
        shadowOf(looper).idle();
        assertEquals("[live (focused), movies]", host.root.texts().toString());

        // Down moves focus from live to movies, which the texts show only after the looper is
        // idled.
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        shadowOf(looper).idle();
        assertEquals("[live, movies (focused)]", host.root.texts().toString());

        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        // Centre clicks the row that now has focus, so only movies is recorded.
        assertEquals("[movies]", clicked.toString());
        assertTrue(host.dump().contains("#movies [clickable] [focused]"));
    }
}

/*
 * Composes NoConnectionDialog with a retry counter and two state holders, checking and lost, which
 * the test changes to drive recomposition. Each change is followed by idling the main looper so
 * the dialog redraws before its message and retry button are read by tag. The test checks the
 * first message, that the retry button has focus, that one click counts one retry, that clicks do
 * nothing while checking, and that the message changes once the connection is reported lost.
 */
package app.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.core.Action2;
import app.core.ComposeHelpers;
import app.core.Composer;
import app.core.Futures;
import app.core.Modifiers;
import app.core.MutableStateHolder;
import app.core.u;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J22: the "No internet connection" dialog shows the check's state and retries from its focused button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NoConnectionDialogTest {
    private int retries;
    /**
     * Both holders are read inside the host's composition, so setting either one recomposes the
     * dialog with the new flags.
     */
    private final MutableStateHolder checking = Futures.mutableStateOf(Boolean.FALSE);
    private final MutableStateHolder lost = Futures.mutableStateOf(Boolean.FALSE);

    @Test
    public void showsTheCheckStateAndRetries() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Action2 onRetry = () -> {
            retries++;
            return kotlin.Unit.INSTANCE;
        };
        u host = new u(activity) {
            @Override
            public void a(Composer composer) {
                ComposeHelpers.NoConnectionDialog(0, null, composer, onRetry, Modifiers.Companion,
                        (Boolean) checking.getValue(), (Boolean) lost.getValue());
            }
        };
        activity.setContentView(host);
        Looper looper = Looper.getMainLooper();
        shadowOf(looper).idle();
        assertTrue(host.root.texts().contains("No internet connection"));
        assertTrue(host.root.findByTag("no_connection_message").text().startsWith("Connect to a network"));
        // The retry button is expected to hold focus on first show, before any key is pressed.
        assertSame(host.root.findByTag("no_connection_retry"), host.root.focused());

        assertTrue(host.root.findByTag("no_connection_retry").click());
        assertEquals(1, retries);

        checking.setValue(Boolean.TRUE);
        shadowOf(looper).idle();
        assertEquals("Checking your connection\u2026", host.root.findByTag("no_connection_message").text());
        // While checking, click() returns false and retries stays at 1, so the button takes no
        // clicks.
        assertFalse(host.root.findByTag("no_connection_retry").click());
        assertEquals(1, retries);

        // checking is cleared before lost is set, so the message reflects the lost case alone.
        checking.setValue(Boolean.FALSE);
        lost.setValue(Boolean.TRUE);
        shadowOf(looper).idle();
        assertTrue(host.root.findByTag("no_connection_message").text().startsWith("Still no connection."));
    }
}

/*
 * Drives ClipboardCopyAction with the COPY_CRASH_REPORT type against Robolectric's clipboard
 * service. copy() builds a SettingsUiState that differs between calls only in the last crash text.
 * It passes a callback that throws for every other action slot, so any wrong branch fails the
 * test, and it counts calls to the done callback. The test expects no clip and no done call when
 * there is no report, and the report text in the clipboard with one done call when there is.
 */
package app.core.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import app.core.Action2;
import app.core.ActionType;
import app.core.ClipboardAccess;
import app.core.ClipboardCopyAction;
import app.core.DecodeMode;
import app.core.ReaderEvent;
import app.core.SettingsUiState;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Settings' "copy crash report" action (ClipboardCopyAction, COPY_CRASH_REPORT). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CopyCrashReportTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts onDone calls across both copy() calls, so the second check expects a running total of
     * 1.
     */
    private final AtomicInteger done = new AtomicInteger();

    private void copy(String lastCrash) {
        // lastCrash is the only argument that changes between calls; every other field is fixed.
        SettingsUiState state = new SettingsUiState(null, null, null, "1.3.2", DecodeMode.AUTO, ReaderEvent.DEFAULT, false, null, false, false, false,
                lastCrash, null, null, null, false, false, null, null, null);
        Action2 other = () -> { throw new AssertionError("only the copy runs"); };
        Action2 onDone = () -> { done.incrementAndGet(); return Unit.INSTANCE; };
        new ClipboardCopyAction(ActionType.COPY_CRASH_REPORT, other, other, other, other, other, other, state, other, other, other,
                new ClipboardAccess(app), onDone).invoke();
    }

    @Test
    public void theReportGoesToTheClipboardOnlyWhenThereIsOne() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        copy(null);
        // With a null report nothing reaches the clipboard, not even an empty clip.
        assertFalse(clipboard.hasPrimaryClip());
        assertEquals(0, done.get());

        copy("java.lang.IllegalStateException: boom at start");
        assertEquals("java.lang.IllegalStateException: boom at start", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(1, done.get());
    }
}

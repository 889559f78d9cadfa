/*
 * Composes the app's Sidebar in a Robolectric activity through the u host, whose a(Composer) is
 * the content, and checks the node tree that host.root exposes. The picked list and the selected
 * state are shared with the onEntrySelected callback, so a click both records the entry and
 * becomes the selected value for the next composition. After every step that changes state the
 * test idles the main looper, so composition, clicks and focus moves have finished before the next
 * assertion reads the tree.
 */
package app.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import app.core.Arrangement2;
import app.core.Composer;
import app.core.Futures;
import app.core.LayoutNode;
import app.core.Modifiers;
import app.core.MutableStateHolder;
import app.core.SidebarEntry;
import app.core.SidebarKt;
import app.core.u;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The sidebar as the app composes it: entries by tag and label, a click picks one, D-pad moves between them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SidebarTest {
    private final List<Object> picked = new ArrayList<>();
    /**
     * Starts at Live, so the first composition shows Live as the selected entry.
     */
    private final MutableStateHolder selected = Futures.mutableStateOf(SidebarEntry.Live);
    /**
     * The first Arrangement2 is saved as firstHandle and later replaced, to see which handle the
     * sidebar uses for Live.
     */
    private final MutableStateHolder liveHandle = Futures.mutableStateOf(new Arrangement2());

    @Test
    public void entriesAreFoundClickedAndWalkedWithTheDpad() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        u host = new u(activity) {
            @Override
            public void a(Composer composer) {
                // Records the pick and writes it back to selected. It returns Unit because a
                // Kotlin Function1 called from Java must return a value.
                kotlin.jvm.functions.Function1<Object, kotlin.Unit> onEntrySelected = entry -> {
                    picked.add(entry);
                    selected.setValue(entry);
                    return kotlin.Unit.INSTANCE;
                };
                // selected and liveHandle are read inside the content, so each composition gets
                // their current values.
                SidebarKt.Sidebar(onEntrySelected, Modifiers.Companion, (SidebarEntry) selected.getValue(),
                        (Arrangement2) liveHandle.getValue(), null, composer, 0, 0);
            }
        };
        activity.setContentView(host);
        Looper looper = Looper.getMainLooper();
        // Runs the pending main-looper work, so the first composition is done before the tree is
        // searched.
        shadowOf(looper).idle();
        Arrangement2 firstHandle = (Arrangement2) liveHandle.getValue();

        for (SidebarEntry entry : SidebarEntry.values()) {
            // Each entry is looked up by the tag sidebar_ plus its lower-cased enum name; for
            // example, Series gives sidebar_series. The entry's name is the failure message.
            assertNotNull(entry.name(), host.root.findByTag("sidebar_" + entry.name().toLowerCase()));
        }
        // containsAll, so other text on screen does not fail the check.
        assertTrue(host.root.texts().containsAll(List.of("Live TV", "Movies", "Series", "Favorite", "Settings")));

        LayoutNode series = host.root.findByTag("sidebar_series");
        assertTrue(series.click());
        shadowOf(looper).idle();
        // Exactly one pick: the click reached the callback once, with Series.
        assertEquals(List.of(SidebarEntry.Series), picked);
        assertSame(SidebarEntry.Series, selected.getValue());

        // The write recomposed the sidebar with a new handle for Live; the remembered map keeps the first one.
        liveHandle.setValue(new Arrangement2());
        shadowOf(looper).idle();
        // Focus is requested through the first handle, and the next assertion shows it still
        // focuses the Live entry after the handle was swapped.
        assertTrue(firstHandle.requestFocus());
        shadowOf(looper).idle();
        assertSame(host.root.findByTag("sidebar_live"), host.root.focused());

        // D-pad down from Live is expected to move focus to the Movies entry.
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        shadowOf(looper).idle();
        assertSame(host.root.findByTag("sidebar_movies"), host.root.focused());
    }
}

package app.core.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home and the library through AppContent, signed in against the provider stand-in: focus and Back, continue watching, recently viewed, sorts, favourites. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndLibraryTest extends AppContentHarness {
    @Before
    public void signInAndRefresh() throws Exception {
        signIn();
        show();
        await(() -> view.root.findByTag("home") != null);
        assertTrue(view.root.findByTag("sidebar_refresh").click());
        await(() -> view.root.findByTag("series_recommendations_0") != null);
    }

    private boolean key(int code) {
        return view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    /** Home starts with the sidebar's Live entry focused and D-pad keys move at once; Back from each sidebar screen, focus or none, returns home; Back on home finishes the activity. */
    @Test
    public void homeTakesFocusAndBackReturnsHomeThenFinishes() {
        assertEquals("sidebar_live", view.root.focused().tag());
        assertTrue(key(KeyEvent.KEYCODE_DPAD_DOWN));
        assertEquals("sidebar_movies", view.root.focused().tag());
        for (String entry : new String[]{"live", "movies", "series", "genrevod", "genreseries", "favorite", "settings"}) {
            assertTrue(entry, view.root.findByTag("sidebar_" + entry).click());
            await(() -> view.root.findByTag("home") == null);
            assertTrue(entry, key(KeyEvent.KEYCODE_BACK));
            await(() -> view.root.findByTag("home") != null && view.root.focused() != null);
        }
        assertFalse(activity.isFinishing());
        assertTrue(key(KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}

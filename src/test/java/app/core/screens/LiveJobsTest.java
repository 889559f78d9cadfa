/*
 * Drives the live TV screen through the whole app harness inherited from AppContentHarness. Every
 * test starts signed in, with the News group open and its first channel already playing, and then
 * acts only through tagged nodes found in view.root. The PlaybackController taken from the
 * component's provider is the engine the screen plays on: its currentSpec shows what is playing,
 * and null means stopped. The helpers read the group list, the channel list and the now-playing
 * panel as flat text lists, where each channel row reads as number, name and star.
 */
package app.core.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.*;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Live TV through AppContent, signed in against the provider stand-in: leaving, zapping, favourites, recents, reordering. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest extends AppContentHarness {
    private PlaybackController engine;

    @Before
    public void openLive() throws Exception {
        signIn();
        engine = (PlaybackController) component.playerEngineProvider.get();
        show();
        await(() -> view.root.findByTag("home") != null);
        // Live is opened only after the refreshed home row has appeared.
        assertTrue(view.root.findByTag("sidebar_refresh").click());
        await(() -> view.root.findByTag("series_recommendations_0") != null);
        assertTrue(view.root.findByTag("sidebar_live").click());
        await(() -> group("News") != null);
        assertTrue(group("News").click());
        // Waiting for both the panel and a set currentSpec means every test begins with a channel
        // already playing.
        await(() -> view.root.findByTag("live_now_playing") != null && engine.currentSpec != null);
    }

    /** The first channel plays by itself; Back from live releases the live view model, which stops the engine. */
    @Test
    public void backFromLiveStopsItsPlayback() {
        assertTrue(engine.currentSpec.url.contains("/live/"));
        back();
        assertEquals(null, engine.currentSpec);
    }

    /** A channel marked by its star's tap or a long press fills its star and is listed under Favorite; a tap or long press there unmarks it. */
    @Test
    public void aMarkedChannelIsListedUnderFavoriteAndUnmarkedAgain() {
        assertTrue(view.root.findByTag("live_channel_row_0").longClick());
        // The star is the third text of each row, filled for a marked channel; "(1)" is the count
        // shown on the Favorite group row.
        await(() -> channels().equals(List.of("  1", "News One", "★", "  2", "News Two", "☆")) && group("Favorite").texts().contains("(1)"));
        assertTrue(view.root.findByTag("live_favorite_control_1").click());
        await(() -> channels().equals(List.of("  1", "News One", "★", "  2", "News Two", "★")) && group("Favorite").texts().contains("(2)"));
        // Opening Favorite lists both marked channels in their catalogue order.
        assertTrue(group("Favorite").click());
        await(() -> channels().equals(List.of("  1", "News One", "★", "  2", "News Two", "★")));
        assertTrue(view.root.findByTag("live_favorite_control_1").click());
        // With Favorite showing, an unmarked channel leaves the list at once and the count drops
        // with it.
        await(() -> channels().equals(List.of("  1", "News One", "★")) && group("Favorite").texts().contains("(1)"));
        assertTrue(view.root.findByTag("live_channel_row_0").longClick());
        // Unmarking the last favourite leaves the list empty and the count at zero.
        await(() -> channels().isEmpty() && group("Favorite").texts().contains("(0)"));
    }

    /** Channel up plays the group's next channel (none past the last), channel down the previous one. */
    @Test
    public void channelUpAndDownPlayTheNextAndPreviousChannel() {
        assertTrue(view.root.findByTag("live_channel_row_0").requestFocus());
        keys(android.view.KeyEvent.KEYCODE_CHANNEL_UP);
        // From the first row, Channel up plays channel 12, the group's second channel.
        await(() -> engine.currentSpec != null && engine.currentSpec.url.endsWith("/12.ts") && nowPlaying().equals(List.of("News Two")));
        keys(android.view.KeyEvent.KEYCODE_CHANNEL_UP);
        // The second Channel up finds no channel past the last one, so Channel down goes back to
        // News One rather than to News Two.
        keys(android.view.KeyEvent.KEYCODE_CHANNEL_DOWN);
        await(() -> engine.currentSpec != null && engine.currentSpec.url.endsWith("/11.ts") && nowPlaying().equals(List.of("News One")));
    }

    /** Recently viewed lists the channels played, the last one first. */
    @Test
    public void recentlyViewedPutsTheLastWatchedChannelFirst() {
        assertTrue(view.root.findByTag("live_channel_row_1").click());
        // The count is 2 because the channel that played by itself is also recorded.
        await(() -> nowPlaying().equals(List.of("News Two")) && group("Recently viewed") != null && group("Recently viewed").texts().contains("(2)"));
        assertTrue(group("Recently viewed").click());
        // News Two, watched last, comes first, ahead of the channel that played by itself.
        await(() -> channels().equals(List.of("  2", "News Two", "☆", "  1", "News One", "☆")));
    }

    /** In reorder mode a picked group moves up a step; the order is saved and kept when live opens again. */
    @Test
    public void aPickedGroupMovesInReorderModeAndTheOrderIsKept() {
        assertTrue(view.root.findByTag("live_order_toggle").click());
        await(() -> view.root.findByTag("live_order_toggle").texts().equals(List.of("Done")));
        assertTrue(group("Sports").click());
        await(() -> true); // the panel's key handler takes the picked group on the next pass
        assertTrue(group("Sports").requestFocus());
        keys(android.view.KeyEvent.KEYCODE_DPAD_UP);
        // The >= 0 check keeps a missing Sports row, whose index would be -1, from passing as
        // "before News".
        await(() -> groups().indexOf("Sports") >= 0 && groups().indexOf("Sports") < groups().indexOf("News"));
        // Pressing Done ends reorder mode.
        assertTrue(view.root.findByTag("live_order_toggle").click());
        // The account's saved order (live_category_order) now puts Sports (2) first; Back would cancel a pending save.
        WatchHistoryRepository history = (WatchHistoryRepository) component.watchHistoryRepositoryProvider.get();
        // blocking runs the suspend read of the flow's first value to completion on every poll, so
        // the loop keeps reading until the saved order has landed.
        await(() -> List.of("2", "1").equals(blocking((s, c) -> kotlinx.coroutines.flow.FlowKt.first(
                (kotlinx.coroutines.flow.Flow) new KeyedFlowQuery(history, 1).a(history.accountKey()), c))));
        back();
        assertTrue(view.root.findByTag("sidebar_live").click());
        // After Back and a fresh open, the group order is read back from the account's saved
        // order.
        await(() -> group("News") != null && groups().indexOf("Sports") < groups().indexOf("News"));
    }

    private List<String> groups() {
        return view.root.findByTag("live_group_list").texts();
    }

    private List<String> nowPlaying() {
        return view.root.findByTag("live_now_playing").texts();
    }

    private List<String> channels() {
        return view.root.findByTag("live_channel_list").texts();
    }

    /** The group row that shows this name, or null. */
    private LayoutNode group(String name) {
        // Row indices are probed from 0 until the first missing tag, and the first row whose texts
        // hold an entry equal to the name is returned; equality keeps "News" from matching "News
        // One".
        for (int i = 0; view.root.findByTag("live_group_row_" + i) != null; i++) {
            if (view.root.findByTag("live_group_row_" + i).texts().contains(name)) return view.root.findByTag("live_group_row_" + i);
        }
        return null;
    }
}

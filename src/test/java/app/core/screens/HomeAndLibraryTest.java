/*
 * Exercises home, the sidebar's screens, the movie and series libraries and the favourites through
 * the full app, signed in and refreshed before every test. Tests act by clicking nodes found by
 * tag or by sending key presses through key, then poll with await until the layout tree shows the
 * result. Watch progress is written through the component's history repository, and favourites are
 * marked on details screens. Home rows, library categories and the favourites grid are then read
 * back as text lists. One test loads larger provider data and signs in again before refreshing.
 */
package app.core.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import androidx.compose.foundation.layout.FillElement;
import app.core.*;
import app.core.network.ProviderFixture;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home and the library through AppContent, signed in against the provider stand-in: focus and Back, continue watching, recently viewed, sorts, favourites. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndLibraryTest extends AppContentHarness {
    /**
     * Same starting point as every test here: a refreshed home with the series recommendations
     * listed.
     */
    @Before
    public void signInAndRefresh() throws Exception {
        signIn();
        show();
        await(() -> view.root.findByTag("home") != null);
        assertTrue(view.root.findByTag("sidebar_refresh").click());
        await(() -> view.root.findByTag("series_recommendations_0") != null);
    }

    private boolean key(int code) {
        // Sends only the down half of a key press; the result is whether the view handled it,
        // which the tests assert.
        return view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    /** Home starts with the sidebar's Live entry focused and D-pad keys move at once; Back from each sidebar screen, focus or none, returns home; Back on home finishes the activity. */
    @Test
    public void homeTakesFocusAndBackReturnsHomeThenFinishes() {
        // Home's first focus is the sidebar's Live entry, and one DOWN must move it straight to
        // Movies.
        assertEquals("sidebar_live", view.root.focused().tag());
        assertTrue(key(KeyEvent.KEYCODE_DPAD_DOWN));
        assertEquals("sidebar_movies", view.root.focused().tag());
        // Each sidebar screen is opened and left with Back, covering screens that take focus and
        // ones that don't.
        for (String entry : new String[]{"live", "movies", "series", "genrevod", "genreseries", "favorite", "settings"}) {
            assertTrue(entry, view.root.findByTag("sidebar_" + entry).click());
            await(() -> view.root.findByTag("home") == null);
            assertTrue(entry, key(KeyEvent.KEYCODE_BACK));
            // Waits for focus to return as well as for home, so the next Back is not sent to an
            // unfocused tree.
            await(() -> view.root.findByTag("home") != null && view.root.focused() != null);
        }
        // Asserted false first, so the finish is shown to come from the final Back on home.
        assertFalse(activity.isFinishing());
        assertTrue(key(KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    /** A part-watched film and episode show first on home, newest first, each with its progress bar; the film opens to resume, the episode opens its series at its time left. */
    @Test
    public void partWatchedFilmAndEpisodeShowOnHomeAndOpenToResume() throws Exception {
        assertTrue(view.root.findByTag("series_recommendations_0").click());
        await(() -> view.root.texts().contains("Pilot"));
        back();
        WatchHistoryRepository history = (WatchHistoryRepository) component.watchHistoryRepositoryProvider.get();
        // Film 101 at 1 620 000 of 5 400 000 ms is 30% watched.
        ProviderFixture.await((s, c) -> history.recordEpisodeProgress(MediaKind2.MOVIE, 101, 1_620_000L, 5_400_000L, c));
        // A 5 ms pause gives the episode's record a later time than the film's, so newest first
        // puts the episode ahead.
        Thread.sleep(5);
        // Episode 3001 at 750 000 of 1 500 000 ms is 50% watched, with 750 000 ms, shown as 12:30,
        // left.
        ProviderFixture.await((s, c) -> history.recordEpisodeProgress(MediaKind2.EPISODE, 3001, 750_000L, 1_500_000L, c));
        await(() -> view.root.findByTag("continue_watching").texts().equals(List.of("Pilot", "First Film")));
        List<Float> bars = new ArrayList<>();
        // Gathers fill elements under the row narrower than full width; full-width fills are
        // skipped, leaving only progress fractions in card order.
        for (LayoutNode node : view.root.findByTag("continue_watching").all()) {
            for (Modifier2 element : node.elements) {
                if (element instanceof FillElement && ((FillElement) element).fraction < 1f) {
                    bars.add(((FillElement) element).fraction);
                }
            }
        }
        // 0.5 for the episode, then 0.3 for the film, the same order as the titles.
        assertEquals(List.of(0.5f, 0.3f), bars);
        // Index 1 is the film, since the episode is newer and sits at index 0.
        assertTrue(view.root.findByTag("continue_watching_1").click());
        await(() -> view.root.texts().contains("A film."));
        assertTrue(view.root.findByTag("movie_play").click());
        await(() -> view.root.findByTag("movie_resume") != null);
        back();
        assertTrue(view.root.findByTag("continue_watching_0").click());
        // 12:30 left is the episode's 750 000 ms remaining, showing the series opened with that
        // episode's progress.
        await(() -> view.root.findByTag("series_episode_3001") != null && view.root.findByTag("series_episode_3001").texts().contains("12:30 left"));
    }

    /** The library cards' titles (each card also shows its rating). */
    private List<String> items() {
        // Texts starting with the star sign are ratings; filtering them leaves titles in grid
        // order.
        return view.root.findByTag("library_items").texts().stream().filter(t -> !t.startsWith("★ ")).collect(java.util.stream.Collectors.toList());
    }

    /**
     * The library opens on the provider's first category, after Favorite and Recently viewed, sorted newest added first;
     * a film and a series once opened are listed under Recently viewed.
     */
    @Test
    public void theLibraryOpensOnTheProvidersFirstCategoryAndListsViewedFilmsAndSeries() {
        assertTrue(view.root.findByTag("sidebar_movies").click());
        await(() -> view.root.findByTag("library_items") != null && items().equals(List.of("Second Film", "First Film")));
        // The first two categories are the app's own; the provider's first, Drama, comes third and
        // is the one shown on opening.
        assertEquals(List.of("Favorite", "Recently viewed", "Drama"), List.of(0, 1, 2).stream()
                .map(i -> view.root.findByTag("library_category_name_" + i).text()).collect(java.util.stream.Collectors.toList()));
        // NAME sorts the titles alphabetically, and ADDED restores newest added first.
        assertTrue(view.root.findByTag("library_sort_NAME").click());
        await(() -> items().equals(List.of("First Film", "Second Film")));
        assertTrue(view.root.findByTag("library_sort_ADDED").click());
        await(() -> items().equals(List.of("Second Film", "First Film")));
        // Category 1 is Recently viewed, empty because nothing has been opened yet in this test.
        assertTrue(view.root.findByTag("library_category_1").click());
        await(() -> items().isEmpty());
        back();
        assertTrue(view.root.findByTag("movie_recommendations_1").click());
        await(() -> view.root.texts().contains("A film."));
        back();
        assertTrue(view.root.findByTag("series_recommendations_0").click());
        await(() -> view.root.texts().contains("Pilot"));
        back();
        // Each library's Recently viewed must now hold only the one film or series opened above.
        String[][] libraries = {{"movies", "First Film"}, {"series", "First Show"}};
        for (String[] library : libraries) {
            assertTrue(view.root.findByTag("sidebar_" + library[0]).click());
            // The click sits inside await because the category may not be composed yet; a failed
            // click makes the condition retry.
            await(() -> view.root.findByTag("library_category_1") != null && view.root.findByTag("library_category_1").click());
            await(() -> items().equals(List.of(library[1])));
            back();
        }
    }

    /** Opens each library item in turn, Back returning to its library each time. */
    private void openEach(String... ids) {
        for (String id : ids) {
            assertTrue(id, view.root.findByTag("library_item_" + id).click());
            // The library's grid gone and a favourite button present show that the item's details
            // replaced the library.
            await(() -> view.root.findByTag("library_items") == null && view.root.findByTag("series_favorite") != null);
            // Focus is requested before Back so the key press has a focused view to reach.
            assertTrue(view.root.requestFocus());
            assertTrue(key(KeyEvent.KEYCODE_BACK));
            await(() -> view.root.findByTag("library_item_" + id) != null);
        }
    }

    /**
     * The larger library: Recently viewed lists the films and the series opened last first under every sort; Series genres
     * lists each series' genre and opens its series.
     */
    @Test
    public void recentlyViewedListsTheLastOpenedFirstUnderEverySort() throws Exception {
        // Switches the provider to the larger data, then signs in again against it.
        libraryData();
        signIn();
        // The app takes a Refresh 2 s after the last one: Refresh is pressed until home lists the larger library.
        await(() -> view.root.findByTag("sidebar_refresh").click() && view.root.findByTag("series_recommendations").texts().contains("Harbour Watch"));
        assertTrue(view.root.findByTag("sidebar_movies").click());
        // Category index 3 is chosen by position; its listing is checked on the next line.
        await(() -> view.root.findByTag("library_category_3") != null && view.root.findByTag("library_category_3").click());
        await(() -> items().equals(List.of("Night Train", "Glass Harbor", "Paper Kites")));
        // Opened in this order, so 105 is the last opened.
        openEach("103", "104", "105");
        back();
        assertTrue(view.root.findByTag("sidebar_genreseries").click());
        await(() -> view.root.findByTag("library_category_name_1") != null && items().equals(List.of("First Show")));
        // The Series genres screen names its categories by the genre values 20 and 21.
        assertEquals(List.of("20", "21"), List.of(view.root.findByTag("library_category_name_0").text(), view.root.findByTag("library_category_name_1").text()));
        openEach("201");
        assertTrue(view.root.findByTag("library_category_1").click());
        await(() -> items().equals(List.of("Harbour Watch")));
        openEach("202");
        back();
        // Each row is a library followed by its expected Recently viewed titles, which must hold
        // under every sort.
        String[][] libraries = {{"movies", "Glass Harbor", "Night Train", "Paper Kites"}, {"series", "Harbour Watch", "First Show"}};
        for (String[] library : libraries) {
            assertTrue(view.root.findByTag("sidebar_" + library[0]).click());
            await(() -> view.root.findByTag("library_category_1") != null && view.root.findByTag("library_category_1").click());
            // Every sort order must leave Recently viewed in the same last-opened-first order.
            for (SortOrder sort : SortOrder.values()) {
                assertTrue(view.root.findByTag("library_sort_" + sort).click());
                // The ▸ mark shows the clicked sort is active, so the titles are not read before
                // the new sort takes effect.
                await(() -> view.root.findByTag("library_sort_" + sort).texts().get(0).startsWith("▸")
                        && items().equals(List.of(library).subList(1, library.length)));
            }
            back();
        }
    }

    /** A movie and a series marked on their details are listed in the favourites, where a card opens its item and a long click takes it out. */
    @Test
    public void aFavouriteIsOpenedAndTakenOutFromTheFavouritesScreen() {
        // Film 101 and series 201 are each marked from their details screen.
        for (String card : new String[]{"movie_recommendations_1", "series_recommendations_0"}) {
            assertTrue(view.root.findByTag(card).click());
            await(() -> view.root.findByTag("series_favorite") != null && view.root.texts().contains(card.startsWith("movie") ? "A film." : "Pilot"));
            assertTrue(view.root.findByTag("series_favorite").click());
            // Waits until the mark is stored for this kind and id before leaving the details.
            awaitFavorite(card.startsWith("movie") ? MediaKind.VOD : MediaKind.SERIES, card.startsWith("movie") ? 101 : 201);
            back();
        }
        assertTrue(view.root.findByTag("sidebar_favorite").click());
        // Film first, then series, in the order they were marked.
        await(() -> view.root.findByTag("favorite_grid") != null && view.root.findByTag("favorite_grid").texts().equals(List.of("First Film", "First Show")));
        assertTrue(view.root.findByTag("favorite_item_series:201").click());
        await(() -> view.root.texts().contains("Pilot"));
        assertTrue(key(KeyEvent.KEYCODE_BACK));
        await(() -> view.root.findByTag("favorite_grid") != null);
        // A long click removes the series, leaving only the film.
        assertTrue(view.root.findByTag("favorite_item_series:201").longClick());
        await(() -> view.root.findByTag("favorite_grid").texts().equals(List.of("First Film")));
        assertTrue(view.root.findByTag("favorite_item_movie:101").longClick());
        // Removing the last favourite replaces the grid with the empty hint.
        await(() -> view.root.findByTag("favorite_empty_hint") != null);
    }
}

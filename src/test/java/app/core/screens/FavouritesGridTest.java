/*
 * Builds the favourites section directly, without the app harness, from a FavoritesState holding
 * one movie and one series, and composes it into a plain Robolectric activity. The two callbacks
 * given to SectionContent append to a shared list what a click and a long click hand on. A click
 * on a card records the id read through QueryEvent, and a long click records the entry's class
 * name, so the list's order shows which callback fired for which card.
 */
package app.core.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.core.Arrangement2;
import app.core.Composer;
import app.core.ComposerImpl;
import app.core.FavoritesState;
import app.core.LiveUiUtils;
import app.core.Movie;
import app.core.MovieItem;
import app.core.SectionContent;
import app.core.SeriesItem;
import app.core.SeriesItem2;
import app.core.SidebarTransitionPair;
import app.core.u;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Favourites (J17): the grid lists the marked movies and series; a card hands on its item to open, a long click its favourite entry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FavouritesGridTest {
    @Test
    public void gridListsMarkedItemsAndOpensTheirDetails() {
        // Movie id 7 and series id 42 give the card tags favorite_item_movie:7 and
        // favorite_item_series:42 used below.
        FavoritesState favorites = new FavoritesState(List.of(
                new MovieItem(new Movie(7, "Night Train", null, 7.5, 2021L)),
                new SeriesItem(new SeriesItem2(42, "Harbour Lights", null, null, null))));
        List<Object> opened = new ArrayList<>();
        // The first callback takes the item to open and records its id; the second takes the
        // favourite entry and records its simple class name.
        SectionContent grid = new SectionContent(favorites, new SidebarTransitionPair(new Arrangement2(), new Arrangement2()),
                item -> opened.add(((app.core.QueryEvent) item).getId()), entry -> opened.add(entry.getClass().getSimpleName()));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        u view = new u(activity) {
            @Override
            public void a(Composer composer) {
                LiveUiUtils.channelLogoBadge(androidx.compose.foundation.layout.a.c, null, grid, (ComposerImpl) composer, 0);
            }
        };
        activity.setContentView(view);
        // Idling the main looper runs composition before the tree is searched.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(view.root.findByTag("favorite_grid").texts().containsAll(List.of("Night Train", "Harbour Lights")));
        assertTrue(view.root.findByTag("favorite_item_series:42").click());
        assertTrue(view.root.findByTag("favorite_item_movie:7").longClick());
        // 42 from the series card's click comes first, then MediaEntry from the movie card's long
        // click.
        assertEquals(List.of(42, "MediaEntry"), opened);
    }
}

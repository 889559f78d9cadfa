/*
 * Feeds every SidebarEntry to a NavigationRouter whose two callbacks only record what they
 * receive. The test checks the routes in entry order plus a single refresh.
 */
package app.core.screens;

import static org.junit.Assert.assertEquals;

import app.core.NavigationRouter;
import app.core.SidebarEntry;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Sidebar: each entry opens its route; Refresh runs the fallback instead of navigating. */
public class SidebarRoutesTest {

    @Test
    public void everyEntryOpensItsScreen() {
        List<Object> routes = new ArrayList<>();
        // A one-element array lets the lambda count calls, since a captured local must be
        // effectively final.
        int[] refreshes = {0};
        NavigationRouter router = new NavigationRouter(() -> refreshes[0]++, route -> routes.add(route));
        for (Object entry : SidebarEntry.ALL) {
            router.a(entry);
        }
        assertEquals(List.of("live", "library/MOVIES", "library/SERIES", "library/GENRES", "library/SERIES_GENRES",
                "favourites", "settings"), routes);
        assertEquals(1, refreshes[0]);
    }
}

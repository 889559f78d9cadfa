/*
 * Builds a NavigationHost, installs the graph from NavGraphLambda, and navigates through each
 * route pattern, checking the matched destination and its arguments. open() navigates, then prints
 * the current entry's route pattern followed by whichever of channel, type, id and resume its
 * arguments hold. One string therefore shows both the match and the parsed values. The back checks
 * at the end rely on each open() call having pushed its own entry.
 */
package app.core.ui;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import app.core.NavBackStackEntry;
import app.core.NavGraphLambda;
import app.core.NavigationHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's navigation graph (NavGraphLambda kind 0): splash first, each route with its typed arguments and defaults, and back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NavGraphRoutesTest {
    private static String open(NavigationHost host, String route) {
        NavigationHost.navigateTo(host, route);
        NavBackStackEntry entry = host.navigator.getCurrentBackStackEntry();
        Bundle arguments = entry.p.a();
        StringBuilder opened = new StringBuilder(entry.destination.route);
        // The fixed name order keeps the printed string stable whatever order the bundle keeps its
        // keys in.
        for (String name : new String[]{"channel", "type", "id", "resume"}) {
            if (arguments.containsKey(name)) {
                opened.append(' ').append(name).append('=').append(arguments.get(name));
            }
        }
        return opened.toString();
    }

    @Test
    public void routesOpenWithTheirArgumentsAndBackReturns() {
        NavigationHost host = new NavigationHost(RuntimeEnvironment.getApplication());
        host.navigator.setGraph(new NavGraphLambda(host, null, null, 0));
        assertEquals("splash", host.navigator.getCurrentDestination().route);
        // A bare live route still matches the live pattern, and channel comes from its default of
        // -1.
        assertEquals("live?channel={channel} channel=-1", open(host, "live"));
        assertEquals("live?channel={channel} channel=12", open(host, "live?channel=12"));
        assertEquals("library/{type} type=SERIES", open(host, "library/SERIES"));
        assertEquals("movie/{id} id=7", open(host, "movie/7"));
        assertEquals("player/vod/{type}/{id}?resume={resume} type=EPISODE id=9 resume=1234", open(host, "player/vod/EPISODE/9?resume=1234"));
        // With no resume query, the default of 0 is filled in.
        assertEquals("player/vod/{type}/{id}?resume={resume} type=MOVIE id=3 resume=0", open(host, "player/vod/MOVIE/3"));
        // Each pop removes one entry. The first leaves the EPISODE player; the second leaves
        // movie/7.
        host.popBackStack();
        assertEquals("player/vod/{type}/{id}?resume={resume}", host.navigator.getCurrentDestination().route);
        host.popBackStack();
        assertEquals("movie/{id}", host.navigator.getCurrentDestination().route);
    }
}

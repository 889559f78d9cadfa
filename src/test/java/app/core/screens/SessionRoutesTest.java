/*
 * Builds a navigation host over a four-route graph and checks where the session decisions leave
 * the back stack. The first test drives NavCallback and NavAction directly and reads the stack
 * after each. The second renders the expired screen in a Robolectric activity, clicks its sign-in
 * button and then pops.
 */
package app.core.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.core.ClassUtil;
import app.core.Composer;
import app.core.ComposerImpl;
import app.core.u;

import app.core.ComposeNav;
import app.core.NavAction;
import app.core.NavBackStackEntry;
import app.core.NavCallback;
import app.core.NavGraphBuilder;
import app.core.NavigationHost;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Splash, login and expired routes: where each decision leads and what stays on the back stack. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SessionRoutesTest {
    private NavigationHost host() {
        NavigationHost host = new NavigationHost(RuntimeEnvironment.getApplication());
        // The graph builder is a Kotlin function type, so the lambda is cast to Function1 and must
        // return Unit.INSTANCE. Each call builds a fresh host, so the two halves of the first test
        // never share a stack.
        host.navigator.setGraph((kotlin.jvm.functions.Function1) b -> {
            for (String route : new String[]{"splash", "login", "expired", "home"}) {
                ComposeNav.composable$default((NavGraphBuilder) b, route, null, null, 254);
            }
            return kotlin.Unit.INSTANCE;
        });
        return host;
    }

    private static List<String> stack(NavigationHost host) {
        // Routes are listed in the order host.navigator.f yields its entries, so the assertions
        // check both which screens remain and their order.
        List<String> routes = new ArrayList<>();
        for (NavBackStackEntry entry : host.navigator.f) {
            routes.add(entry.destination.route);
        }
        return routes;
    }

    @Test
    public void splashOpensHomeWhenSignedInElseLoginAndLeavesNoWayBack() {
        NavigationHost signedIn = host();
        new NavCallback(signedIn, 5).a(true);
        assertEquals(List.of("home"), stack(signedIn));

        NavigationHost signedOut = host();
        new NavCallback(signedOut, 5).a(false);
        assertEquals(List.of("login"), stack(signedOut));
        // Once login stands alone on the stack, this action must leave home alone there too, so
        // Back can't return to login.
        new NavAction(signedOut, 0).invoke();
        assertEquals(List.of("home"), stack(signedOut));
    }

    @Test
    public void expiredScreenLeadsToLoginAndBackDoesNotReturn() {
        NavigationHost host = host();
        NavigationHost.navigateTo(host, "expired");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        u view = new u(activity) {
            @Override
            public void a(Composer composer) {
                ClassUtil.simpleScreen(new NavAction(host, 3), null, null, (ComposerImpl) composer, 0);
            }
        };
        activity.setContentView(view);
        // Idling the main looper lets the first composition run before the tree is searched.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.root.texts().contains("Account expired"));
        assertTrue(view.root.findByTag("expired_sign_in").click());
        // The expired route is gone and login sits above splash, which is why the pop lands on
        // splash.
        assertEquals(List.of("splash", "login"), stack(host));
        host.popBackStack();
        assertEquals(List.of("splash"), stack(host));
    }
}

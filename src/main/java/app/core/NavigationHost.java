/*
 * Owns a uc2 navigator and forwards navigation calls to it. The constructor picks the first
 * Activity among the objects gd3.Q yields for the context. It passes a jd2 over the navigator's s,
 * and then a w3 for the context, to s.a, and hands a ph to ai1.B. navigate, navigateTo and
 * popBackStack then pass routes to the navigator.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;

public final class NavigationHost {
    public final Activity activity;
    public final Context context;
    public final uc2 navigator;
    public final qc2 stateHolder;
    public final ei backHandler;
    public final boolean enabled;
    public boolean ready;

    public NavigationHost(Context context) {
        ai1.q(context, "context");
        this.context = context;
        this.navigator = new uc2(this,
                new ph(this, 7));
        this.backHandler = new ei(context, false);
        // If no element is an Activity, activity stays null.
        Iterator iterator = gd3.Q(context, new f51(17)).iterator();
        Activity activity = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object element = iterator.next();
            if (element instanceof Activity) {
                activity = (Activity) element;
                break;
            }
        }
        this.activity = activity;
        this.stateHolder = new qc2(this);
        this.enabled = true;
        ce2 dispatcher = this.navigator.s;
        jd2 callback = new jd2(dispatcher);
        dispatcher.a(callback);
        ce2 dispatcher2 = navigator.s;
        w3 cast = new w3(context);
        dispatcher2.a(cast);
        ai1.B(new ph(this, 8));
    }

    public static void navigateTo(NavigationHost host, String route) {
        // Calling getClass on a null host throws NullPointerException before the route is used.
        host.getClass();
        ai1.q(route, "route");
        host.navigator.l(route, null);
    }

    public final void navigate(String route, a41 navOptionsBuilder) {
        ai1.q(route, "route");

        uc2 navigator = this.navigator;
        navigator.getClass();
        navigator.l(route, ag3.m(navOptionsBuilder));
    }

    public final void popBackStack() {
        uc2 navigator = this.navigator;
        // With an empty f this does nothing; otherwise b runs only when n returns true for the
        // current entry's route.
        if (!navigator.f.isEmpty()) {
            NavDestination currentEntry = navigator.g();
            ai1.n(currentEntry);
            if (navigator.n(currentEntry.route, true, false)) {
                navigator.b();
            }
        }
    }
}

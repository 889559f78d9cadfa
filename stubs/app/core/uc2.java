// Stand-in for Navigation's NavControllerImpl: the controller's back stack and navigator provider, over NavHostController.
package app.core;

import java.util.List;

public class uc2 extends NavHostController {
    public final Object host;
    public final kotlin.jvm.functions.Function0 onBackStackChanged;
    /** The navigator provider. */
    public final ce2 s = new ce2();
    /** The back stack. */
    public final List<NavBackStackEntry> f = backStack;

    public uc2(Object host, kotlin.jvm.functions.Function0 onBackStackChanged) {
        this.host = host;
        this.onBackStackChanged = onBackStackChanged;
    }

    /** The current destination. */
    public NavDestination g() {
        return getCurrentDestination();
    }

    /** navigate(route, navOptions); the options are the NavOptionsBuilder function navOptions kept. */
    public void l(String route, Object navOptions) {
        navigate(route, navOptions);
        onBackStackChanged.invoke();
    }

    /** Pops entries down to the newest one on route (that one too when inclusive); false if none is on route. */
    public boolean n(String route, boolean inclusive, boolean saveState) {
        // saveState is ignored and neither b() nor onBackStackChanged runs, whereas Navigation's
        // popBackStack(route, inclusive, saveState) can save the popped entries' state and
        // notifies its destination listeners.
        for (int i = f.size() - 1; i >= 0; i--) {
            if (route.equals(f.get(i).destination.route)) {
                while (f.size() > (inclusive ? i : i + 1)) {
                    f.remove(f.size() - 1);
                }
                return true;
            }
        }
        return false;
    }

    /** Back: pops the top entry, and tells the back handler as b() does. */
    @Override
    public boolean popBackStack() {
        boolean popped = super.popBackStack();
        onBackStackChanged.invoke();
        return popped;
    }

    /** Tells the hosts and the back handler that the back stack changed. */
    public void b() {
        changed();
        onBackStackChanged.invoke();
    }

    /** Restored navigator state (d), back stack (e), ids of saved back stacks by destination (l) and the saved back stacks (m). */
    public android.os.Bundle d;
    public android.os.Bundle[] e;
    public final java.util.Map l = new java.util.LinkedHashMap();
    public final java.util.LinkedHashMap m = new java.util.LinkedHashMap();
}

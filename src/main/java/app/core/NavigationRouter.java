/*
 * Turns sidebar choices or Long values into navigation calls, with behaviour set by mode. Mode 0,
 * and the default branch for any mode other than 0, 1 or 2, map a SidebarEntry ordinal to a route
 * string passed to navigate. Ordinal 6 calls fallback instead. Modes 1 and 2 pass the Long to
 * navigate and then call fallback. The two-argument constructor fixes mode at 3.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class NavigationRouter implements a41 {
    public final int mode;
    /**
     * Receives either route strings or Long values, depending on mode.
     */
    public final a41 navigate;
    /**
     * Invoked with no arguments, for sidebar ordinal 6 and after each Long is forwarded.
     */
    public final z31 fallback;

    /**
     * Parameter order is mode, fallback, navigate, unlike the field order.
     */
    public NavigationRouter(int mode, z31 fallback, a41 navigate) {
        this.mode = mode;
        this.navigate = navigate;
        this.fallback = fallback;
    }

    public NavigationRouter(z31 fallback, a41 navigate) {
        this.mode = 3;
        this.fallback = fallback;
        this.navigate = navigate;
    }

    @Override
    public final Object a(Object obj) {
        String route;
        a41 navigate = this.navigate;
        z31 fallback = this.fallback;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                SidebarEntry entry = (SidebarEntry) obj;
                ai1.q(entry, "entry");
                // Ordinals 0 to 7 each map to one route, so ordinal 2 gives "library/SERIES".
                // Ordinal 6 has no route and runs fallback.
                switch (entry.ordinal()) {
                    case 0:
                        navigate.a("live");
                        break;
                    case 1:
                        navigate.a("library/MOVIES");
                        break;
                    case 2:
                        navigate.a("library/SERIES");
                        break;
                    case 3:
                        navigate.a("library/GENRES");
                        break;
                    case 4:
                        navigate.a("library/SERIES_GENRES");
                        break;
                    case 5:
                        navigate.a("favourites");
                        break;
                    case 6:
                        fallback.b();
                        break;
                    case 7:
                        navigate.a("settings");
                        break;
                    default:
                        // Any ordinal past 7 throws NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
            case 1: {
                Long value = (Long) obj;
                // Unboxing makes a null argument throw NullPointerException before navigate is
                // reached.
                value.longValue();
                navigate.a(value);
                // Fallback runs only after navigate has received the value.
                fallback.b();
                return unit;
            }
            case 2: {
                Long value = (Long) obj;
                // Identical to mode 1: a null argument throws here, and fallback follows navigate.
                value.longValue();
                navigate.a(value);
                fallback.b();
                return unit;
            }
            // Picks the route first and dispatches once afterwards. A null route marks ordinal 6
            // and sends control to fallback, giving the same results as mode 0.
            default: {
                SidebarEntry entry = (SidebarEntry) obj;
                ai1.q(entry, "entry");
                switch (entry.ordinal()) {
                    case 0:
                        route = "live";
                        break;
                    case 1:
                        route = "library/MOVIES";
                        break;
                    case 2:
                        route = "library/SERIES";
                        break;
                    case 3:
                        route = "library/GENRES";
                        break;
                    case 4:
                        route = "library/SERIES_GENRES";
                        break;
                    case 5:
                        route = "favourites";
                        break;
                    case 6:
                        route = null;
                        break;
                    case 7:
                        route = "settings";
                        break;
                    default:
                        // Ordinals beyond 7 throw, as in mode 0.
                        throw new NoWhenBranchMatchedException();
                }
                if (route == null) {
                    fallback.b();
                } else {
                    navigate.a(route);
                }
                return unit;
            }
        }
    }
}

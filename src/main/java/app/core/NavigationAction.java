/*
 * Single Function1 that performs one navigation action, chosen by the routeKind fixed at
 * construction and applied to the call's argument. Kinds 0, 4 and 8 forward a String route; kinds
 * 1, 3, 7 and 11 build "series/<id>" and kinds 2, 6, 9 and 10 build "movie/<id>" from an Integer;
 * kind 5 picks a start route from a Boolean; kind 12 and every other value treat the argument as a
 * nav options builder. Every call returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationAction implements Function1 {
    public final int routeKind;
    public final NavigationHost navController;

    public NavigationAction(NavigationHost navController, int routeKind) {
        this.routeKind = routeKind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument's type must match the kind: a wrong type throws ClassCastException, and a
        // null Integer or Boolean throws NullPointerException when unboxed.
        switch(routeKind) {
            case 0:
                String userId = (String)argument;
                ArrayRolloutParams.checkNotNullParameter(userId, "route");
                AppNavGraphKt.navigateRoute(this.navController, userId);
                break;
            case 1:
                // Example: routeKind 1 with argument 42 navigates to "series/42".
                int seriesId = (Integer)argument;
                String routeName = "series/" + seriesId;
                NavigationHost.navigateTo(this.navController, routeName);
                break;
            case 2:
                int movieId = (Integer)argument;
                String movieRoute = "movie/" + movieId;
                NavigationHost.navigateTo(this.navController, movieRoute);
                break;
            case 3:
                int seriesDetailId = (Integer)argument;
                String seriesDetailRoute = "series/" + seriesDetailId;
                NavigationHost.navigateTo(this.navController, seriesDetailRoute);
                break;
            case 4:
                // String kinds are null-checked before use, unlike the Integer kinds, which fail
                // on unboxing instead.
                String route = (String)argument;
                ArrayRolloutParams.checkNotNullParameter(route, "route");
                AppNavGraphKt.navigateRoute(this.navController, route);
                break;
            case 5:
                boolean authenticated = (Boolean)argument;
                // false goes to "login" and true goes to "home".
                String startRoute = !authenticated ? "login" : "home";
                ActionDispatcher2 action = new ActionDispatcher2(15);
                this.navController.navigate(startRoute, action);
                break;
            case 6:
                int movieDetailId = (Integer)argument;
                String movieDetailRoute = "movie/" + movieDetailId;
                NavigationHost.navigateTo(this.navController, movieDetailRoute);
                break;
            case 7:
                int seriesId2 = (Integer)argument;
                String seriesRoute2 = "series/" + seriesId2;
                NavigationHost.navigateTo(this.navController, seriesRoute2);
                break;
            case 8:
                String route3 = (String)argument;
                ArrayRolloutParams.checkNotNullParameter(route3, "route");
                AppNavGraphKt.navigateRoute(this.navController, route3);
                break;
            case 9:
                int id = (Integer)argument;
                String route4 = "movie/" + id;
                NavigationHost.navigateTo(this.navController, route4);
                break;
            case 10:
                int itemId = (Integer)argument;
                String formatted = "movie/" + itemId;
                NavigationHost.navigateTo(this.navController, formatted);
                break;
            case 11:
                int seriesId3 = (Integer)argument;
                String seriesRoute3 = "series/" + seriesId3;
                NavigationHost.navigateTo(this.navController, seriesRoute3);
                break;
            case 12:
                // Here the argument is the builder being configured for a navigate call, not a
                // route or id.
                NavOptionsBuilder builder1 = (NavOptionsBuilder)argument;
                ArrayRolloutParams.checkNotNullParameter(builder1, "$this$navigate");
                ActionDispatcher2 action1 = new ActionDispatcher2(13);
                // Pops back to the start destination of the controller's current graph, so the
                // graph must already be set when this runs.
                builder1.popUpTo(this.navController.navigator.getGraph().startDestination.id, action1);
                // Single-top launch keeps a second copy of the destination from being pushed on
                // top of an existing one.
                builder1.launchSingleTop = true;
                break;
            // Reached for any routeKind not listed, including negatives and values above 12; it
            // matches kind 12 except for the argument passed to ActionDispatcher2.
            default:
                NavOptionsBuilder builder2 = (NavOptionsBuilder)argument;
                ArrayRolloutParams.checkNotNullParameter(builder2, "$this$navigate");
                ActionDispatcher2 action2 = new ActionDispatcher2(19);
                builder2.popUpTo(this.navController.navigator.getGraph().startDestination.id, action2);
                builder2.launchSingleTop = true;
        }

        return Unit.INSTANCE;
    }
}

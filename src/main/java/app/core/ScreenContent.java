/*
 * Supplies the scaffold body as a three-argument composable lambda. Each call builds the route
 * content as PanelContentLambda kind 0 from the held navigation host, app holder and exit action.
 * It then places that content inside LiveUiUtils.channelLogoBadge, which is given the
 * "app_background" string.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The scaffold's body of AppContent (kind 0): the app background, full size, holding the navigation
 * host of PanelContentLambda kind 0.
 */
public final class ScreenContent implements Function3 {
    public final NavigationHost navigation;
    public final PlaybackStateHolder app;
    public final Action2 exit;
    public final int kind;

    public ScreenContent(NavigationHost navigation, PlaybackStateHolder app, Action2 exit, int kind) {
        this.navigation = navigation;
        this.app = app;
        this.exit = exit;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object padding, Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // The routes lambda is rebuilt on every invocation; the wrapper below drops the scope it
        // receives and passes Scope.INSTANCE to the routes instead.
        PanelContentLambda routes = new PanelContentLambda(navigation, app, exit, 0);
        LiveUiUtils.channelLogoBadge(androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.c, "app_background"), null,
                (Function3) (scope, c, ch) -> routes.invoke(Scope.INSTANCE, c, ch), composer, 0);
        return Unit.INSTANCE;
    }
}

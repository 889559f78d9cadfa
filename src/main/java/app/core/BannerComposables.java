/*
 * Starts a node that carries only the modifier with its banner tag, then ends it right away, so
 * the banner has no children; the private constructor stops instances.
 */
package app.core;

import kotlin.jvm.functions.Function1;

/** The app's banner (DispatchFunction2 kind 9 restarts it). */
public final class BannerComposables {
    private BannerComposables() {
    }

    /** A tagged banner node; what the callback and the style do is unknowable from the callers, so neither is used. */
    public static void Banner(Function1 callback, Modifier2 modifier, BannerStyle style, ComposerImpl composer, int changed) {
        NodeUpdates.startNode(composer, null, RouteScreens.tag(modifier, "banner"));
        composer.end(true);
    }
}

// Stand-in for R8-merged static helpers under the holder DatabaseScope: kotlinx.coroutines' cancel(context, cause)
// and CoroutineScope(context) among them, and Compose text's ellipsized-line paddings.
package app.core;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public final class DatabaseScope {
    private DatabaseScope() {
    }

    /** CoroutineContext.cancel(cause): cancels the context's job, if it has one. */
    public static void cancel(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    /** CoroutineScope(context): a scope over the context, with a job of its own when it has none. */
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** How far an ellipsized left-to-right line starts left of the layout (Compose text's getEllipsizedLeftPadding). */
    public static float getEllipsisStart(android.text.Layout layout, int line, android.graphics.Paint paint) {
        float left = layout.getLineLeft(line);
        return layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == android.text.Layout.DIR_LEFT_TO_RIGHT && left < 0 ? -left : 0f;
    }

    /** How far an ellipsized right-to-left line ends right of the layout (Compose text's getEllipsizedRightPadding). */
    public static float getEllipsisEnd(android.text.Layout layout, int line, android.graphics.Paint paint) {
        float right = layout.getLineRight(line);
        return layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == android.text.Layout.DIR_RIGHT_TO_LEFT && right > layout.getWidth() ? layout.getWidth() - right : 0f;
    }

    /** The library route's screen (the app's own, in RouteScreens). */
    public static void listScreen(ContentType type, a41 onMovie, a41 onSeries, Modifier2 modifier, Object unused, ComposerImpl composer, int changed) {
        RouteScreens.listScreen(type, onMovie, onSeries, modifier, unused, composer, changed);
    }

    /** The app's section for a continue-watching entry (DispatchFunction2 kind 3): a clickable node; what it shows of the Rank is unknowable. */
    public static void Section(Rank rank, Action2 onClick, Modifier2 modifier, ComposerImpl composer, int changed) {
        NodeUpdates.startNode(composer, null, FocusSupport.clickable(RouteScreens.tag(modifier, "section"), onClick, null, 1f, true, null, null, null,
                false, false, composer, 0, 0));
        composer.end(true);
    }

    /**
     * The app's progress bar (ProgressBarLambda restarts it): a tagged node. No caller shows what the state, the
     * callbacks, the colours or the shape hold or do, so none is used.
     */
    public static void ProgressBarContent(ProgressState state, kotlin.jvm.functions.Function1 onSeek, kotlin.jvm.functions.Function1 onSeekFinished,
            kotlin.jvm.functions.Function1 labelFormatter, Modifier2 modifier, Action2 trackContent, Action2 thumbContent, ProgressColors colors,
            ProgressShape shape, boolean enabled, Action2 startSlot, Action2 endSlot, Action2 topSlot, Action2 bottomSlot, Composer composer, int changed) {
        NodeUpdates.startNode(composer, null, RouteScreens.tag(modifier, "progress_bar"));
        composer.end(true);
    }
}

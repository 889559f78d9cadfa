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
        // The paint is ignored and the result is just the overhang, -left, so a line starting at
        // -12 gives 12; Compose text also measures the ellipsis with the paint and allows for the
        // line's alignment.
        float left = layout.getLineLeft(line);
        return layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == android.text.Layout.DIR_LEFT_TO_RIGHT && left < 0 ? -left : 0f;
    }

    /** How far an ellipsized right-to-left line ends right of the layout (Compose text's getEllipsizedRightPadding). */
    public static float getEllipsisEnd(android.text.Layout layout, int line, android.graphics.Paint paint) {
        // The paint is ignored here as well, unlike Compose text, which measures the ellipsis with
        // it.
        float right = layout.getLineRight(line);
        return layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == android.text.Layout.DIR_RIGHT_TO_LEFT && right > layout.getWidth() ? layout.getWidth() - right : 0f;
    }

    /** The library route's screen (the app's own, in RouteScreens). */
    public static void listScreen(ContentType type, a41 onMovie, a41 onSeries, Modifier2 modifier, Object unused, ComposerImpl composer, int changed) {
        RouteScreens.listScreen(type, onMovie, onSeries, modifier, unused, composer, changed);
    }

    /**
     * The app's card for a continue-watching entry (DispatchFunction2 kind 3 restarts it): the movie's or episode's poster
     * card, with the progress bar of SettingsSectionContent kind 1 over it.
     */
    public static void Section(Rank rank, Action2 onClick, Modifier2 modifier, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-1190395577);
        String title = rank.item instanceof VodStream ? ((VodStream) rank.item).name : ((Episode) rank.item).title;
        String image = rank.item instanceof VodStream ? ((VodStream) rank.item).posterUrl : ((Episode) rank.item).imageUrl;
        SeriesComposables.PosterCard(title, image, onClick, modifier, null, new ComposableLambda(-1843467310, new SettingsSectionContent(1, rank), true),
                (UiComposer) composer, 0, 0);
        ScopedCacheNode scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchFunction2(rank, onClick, modifier, changed, 3);
        }
    }

    /** The content screen ScreenLambda variant 1 restarts: a node tagged with its kind; what it draws of the spec and its four slots is unknowable. */
    public static void contentScreen(ScreenSpec spec, ContentType kind, a41 onKindChange, a41 onSelect, a41 actionSlot, a41 selectionSlot,
            a41 toolbarSlot, a41 railSlot, Modifier2 modifier, ComposerImpl composer, int changed) {
        NodeUpdates.startNode(composer, null, RouteScreens.tag(modifier, "content_screen_" + kind.name()));
        composer.end(true);
    }

    /**
     * A dialog (ComposeDialogContent restarts it): the title, the message, and a button for each label given; the positive one
     * answers onResult with true, the negative one with false.
     */
    public static void showDialog(Module2 host, String title, String message, boolean cancelable, String positiveLabel, String negativeLabel,
            int icon, kotlin.jvm.functions.Function1 onResult, ComposerImpl composer, int changed, int defaults) {
        NodeUpdates.startNode(composer, null, RouteScreens.tag(null, "dialog"));
        TextKit.Text(title, null, null, 0, false, 0, 0, composer, 0, 0);
        TextKit.Text(message, null, null, 0, false, 0, 0, composer, 0, 0);
        if (positiveLabel != null) {
            RouteScreens.button(positiveLabel, "dialog_positive", () -> onResult.invoke(Boolean.TRUE), composer);
        }
        if (negativeLabel != null) {
            RouteScreens.button(negativeLabel, "dialog_negative", () -> onResult.invoke(Boolean.FALSE), composer);
        }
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

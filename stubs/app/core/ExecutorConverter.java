// Stand-in for Kotlin's DurationKt.toDuration and kotlinx.coroutines' ExecutorsKt.from under the R8-merged holder ExecutorConverter,
// and for Compose's rememberInfiniteTransition, animateFloat and clipToBounds merged into it.
package app.core;

import java.util.concurrent.Executor;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public class ExecutorConverter {
    protected ExecutorConverter() {
    }

    /** A coordinator's alignment line from its measure result, or Integer.MIN_VALUE when it has none. */
    public static int calculateAlignment(LayoutCoordinator coordinator, AlignmentKey line) {
        MeasureOutcome result = coordinator.getMeasureResult();
        Object value = result == null || result.asMap() == null ? null : result.asMap().get(line);
        return value == null ? Integer.MIN_VALUE : ((Number) value).intValue();
    }

    /** Int.toDuration(unit), as the raw long a Duration is. */
    public static long toDuration(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    /** Executor.asCoroutineDispatcher() */
    public static CoroutineDispatcher asCoroutineDispatcher(Executor executor) {
        return ExecutorsKt.from(executor);
    }

    /** Guava's Longs.hashCode: the two halves of the value folded together. */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    public static InfiniteTransition rememberInfiniteTransition(String label, ComposerImpl composer) {
        // Unlike Compose's rememberInfiniteTransition, which keeps one transition per call site
        // across recompositions and keeps its animations running, this builds a new transition on
        // every call and never reads composer.
        return new InfiniteTransition(label);
    }

    /** With no frames drawn, the value stays at its start. */
    public static InfiniteTransition.Value animateFloat(InfiniteTransition transition, Float initialValue,
            Float targetValue, Object animationSpec, String label, ComposerImpl composer) {
        // Unlike Compose's animateFloat, which moves the value toward targetValue as animationSpec
        // directs, this never reads the target, the spec or the label.
        return new InfiniteTransition.Value(initialValue);
    }

    /** Modifier.clip(shape): with no pixels the clip is only named on the node. */
    public static Modifier2 fillSize(Modifier2 modifier, OutlineShape shape) {
        return modifier.then(new UiElements.Inert("clip", shape));
    }

    /** Modifier.clip(shape). */
    public static Modifier2 clip(Modifier2 modifier, Shape shape) {
        return modifier.then(new UiElements.Inert("clip", shape));
    }

    public static Modifier2 clipToBounds(Modifier2 modifier) {
        return modifier.then(new UiElements.Inert("clipToBounds"));
    }

    /** rememberComposableLambda: one composable lambda per place in the composition. */
    public static ComposableLambda composableLambda(int key, Object block, ComposerImpl composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    /** Compose foundation's CrossAxisAlignment.Start: the offset of a child in the space left. */
    public int align(int space, LayoutDirection2 layoutDirection) {
        return layoutDirection == LayoutDirection2.Rtl ? space : 0;
    }

    /** The app's titled section entry merged in here: title, subtitle and count, a click runs action while enabled. */
    public static void section(String title, kotlin.jvm.functions.Function1 onSelect, Modifier2 modifier, Modifier2 extraModifier,
            String subtitle, boolean enabled, int count, int flags, Action2 action, boolean focused, ComposerImpl composer,
            int changed, int defaults) {
        Modifier2 m = modifier == null ? Modifiers.Companion : modifier;
        NodeUpdates.startNode(composer, null, enabled ? FocusSupport.clickable(m, action, null, 1f, true, null, null, null,
                false, false, composer, 0, 0) : m);
        TextKit.Text(title, null, null, 0, false, 0, 0, composer, 0, 0);
        if (subtitle != null) TextKit.Text(subtitle, null, null, 0, false, 0, 0, composer, 0, 0);
        if (count > 0) TextKit.Text(String.valueOf(count), null, null, 0, false, 0, 0, composer, 0, 0);
        composer.end(true);
    }

    /** clip under its short name. */
    public static Modifier2 r(Modifier2 modifier, Shape shape) {
        return clip(modifier, shape);
    }
}

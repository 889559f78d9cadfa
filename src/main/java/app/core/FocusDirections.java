/*
 * Static helpers gathered in one holder. L, createStateFlow and stateFlowOf all funnel into
 * mutableState, and G funnels into text and then TextKit.Text. checkConstraints guards scrolling
 * measurement. The composable builders (posterCard, renderRow, Scaffold, ItemRow) each take a
 * ComposerImpl, open a node with NodeUpdates.startNode and close it with end(true). renderRow
 * builds each of its cards through posterCard.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FocusDirections {
    /**
     * The remote-config keys whose values go to the native resolver. Their names are hidden from
     * this source, so every entry is absent.
     */
    public static final String[] remoteConfigKeys = new String[9];

    /** Lifecycle.awaitStarted: suspends until the lifecycle is at least started. */
    public static Object awaitStarted(LifecycleRegistry lifecycle, kotlin.coroutines.Continuation continuation) {
        // Returns the registry's own result, so the suspension marker passes straight to the
        // caller.
        return lifecycle.awaitStarted(continuation);
    }

    /** MutableStateFlow(value) */
    /** Kotlin's Float.roundToLong, merged into this holder. */
    public static long roundToLong(float value) {
        // Rounds to the nearest value with ties toward positive infinity, so 2.5f gives 3 and
        // -2.5f gives -2. NaN throws IllegalArgumentException.
        return kotlin.math.MathKt.roundToLong(value);
    }

    /**
     * L, createStateFlow and stateFlowOf all route here, so all four behave alike.
     */
    public static <T> MutableStateFlow<T> mutableState(T value) {
        return i12.mutableState(value);
    }

    public static <T> MutableStateFlow<T> L(T value) {
        return mutableState(value);
    }

    public static <T> MutableStateFlow<T> createStateFlow(T value) {
        return mutableState(value);
    }

    public static <T> MutableStateFlow<T> stateFlowOf(T value) {
        return mutableState(value);
    }

    /** Compose's checkScrollableContainerConstraints: a scrolling axis may not be measured without a maximum. */
    public static void checkConstraints(long constraints, Orientation orientation) {
        // Only the scrolling axis is checked: vertical reads maxHeight and any other orientation
        // reads maxWidth. A maximum of Integer.MAX_VALUE means unbounded and throws.
        int max = orientation == Orientation.Vertical ? Constraints.maxHeight(constraints) : Constraints.maxWidth(constraints);
        if (max == Integer.MAX_VALUE) {
            throw new IllegalStateException("A scrollable container was measured with an infinity maximum constraint along its scrolling axis");
        }
    }

    /**
     * The poster card (SeriesComposables.PosterCard) of a movie or series (a library item, VodStream or
     * Series): its title, poster and rating, tagged tag, running onClick when clicked.
     */
    public static void posterCard(Object item, String tag, Action2 onClick, ComposerImpl composer) {
        // An item that is already a QueryEvent is used as it is. Anything else goes through
        // libraryItem, with 0 for a VodStream and 1 otherwise.
        QueryEvent card = item instanceof QueryEvent ? (QueryEvent) item : LibraryFlowsKt.libraryItem(item, item instanceof VodStream ? 0 : 1);
        SeriesComposables.PosterCard(card.getTitle(), card.getSubtitle(), onClick, androidx.compose.ui.platform.a.a(Modifiers.Companion, tag),
                card.getRating(), null, (UiComposer) composer, 0, 0x40);
    }

    /**
     * A details screen's recommendations row tagged tag: a poster card for each item (a movie or series), whose click
     * hands the item to onClick.
     */
    public static void renderRow(java.util.List items, kotlin.jvm.functions.Function1 onClick, RowHandle first, RowHandle exit,
            Modifier2 modifier, String tag, ComposerImpl composer, int changed) {
        // All the cards share one node that carries the row's tag, and the end(true) after the
        // loop closes it.
        NodeUpdates.startNode(composer, null, androidx.compose.ui.platform.a.a(modifier, tag));
        for (int index = 0; index < items.size(); index++) {
            Object item = items.get(index);
            // Each card gets its own replace group keyed by its index and closed by end(false),
            // which keeps the cards' composition state apart.
            composer.startReplaceGroup(index);
            // Child tags append the index, so tag recs gives recs_0, recs_1 and so on. Each click
            // lambda captures its own item.
            posterCard(item, tag + "_" + index, () -> onClick.invoke(item), composer);
            composer.end(false);
        }
        composer.end(true);
    }

    /** Text under this holder's name. */
    public static void text(String text, Modifier2 modifier, Object style, int overflow, boolean softWrap, int maxLines,
            int minLines, ComposerImpl composer, int changed, int defaults) {
        TextKit.Text(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, changed, defaults);
    }

    /**
     * The app's scaffold around AppContent's routes (DispatchFunction2 kind 0): a full-size node whose
     * content gets zero padding, as the app draws no bars.
     */
    public static void Scaffold(Modifier2 modifier, boolean unused, Object content, ComposerImpl composer, int changed) {
        NodeUpdates.startNode(composer, null, modifier == null ? androidx.compose.foundation.layout.a.c : modifier);
        // The content is called with all-zero insets, so nothing is reserved at the edges.
        ComposerImpl.call(content, new Insets(0f, 0f, 0f, 0f), composer, 0);
        composer.end(true);
    }

    /** Text under its short name. */
    public static void G(String text, Modifier2 modifier, Object style, int overflow, boolean softWrap, int maxLines,
            int minLines, ComposerImpl composer, int changed, int defaults) {
        text(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, changed, defaults);
    }

    /** A row for a Measure (DispatchFunction2 kind 1): its value, clickable; what else the row shows is unknowable from its callers. */
    public static void ItemRow(Measure measure, Action2 onClick, Modifier2 modifier, ComposerImpl composer, int changed) {
        // The item_row tag is applied before clickable, so the whole row node is the click target.
        NodeUpdates.startNode(composer, null, FocusSupport.clickable(RouteScreens.tag(modifier, "item_row"), onClick, null, 1f, true, null, null, null,
                false, false, composer, 0, 0));
        // The value is shown through String.valueOf, so 42 shows as 42.
        TextKit.Text(String.valueOf(measure.getValue()), null, null, 0, false, 0, 0, composer, 0, 0);
        composer.end(true);
    }
}

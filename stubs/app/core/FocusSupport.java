package app.core;

import androidx.compose.foundation.CombinedClickableElement;

/** Stands in for the TV focus helpers: a focusable clickable, focus neighbours and the focus-visible check. */
public final class FocusSupport {
    private FocusSupport() {
    }

    /**
     * A TV clickable: a focus target that runs onClick (or onLongClick) and reports its focus to
     * interactionSource. The scale, shapes and flags only change how it is drawn.
     */
    public static Modifier2 clickable(Modifier2 modifier, Object onClick, Object onLongClick, float focusedScale,
            boolean enabled, Object shape, Object interactionSource, Object focusedShape, boolean flag1,
            boolean flag2, ComposerImpl composer, int changed, int defaults) {
        return modifier.then(new CombinedClickableElement(onLongClick, onClick, interactionSource));
    }

    /** focusProperties with up, down, left and right neighbours; a bit set in mask leaves that side to the default search. */
    public static Modifier2 focusOrder(Modifier2 modifier, FocusTarget up, FocusTarget down, FocusTarget left,
            FocusTarget right, int mask) {
        return modifier.then(new UiElements.Neighbours((mask & 1) != 0 ? null : up, (mask & 2) != 0 ? null : down,
                (mask & 4) != 0 ? null : left, (mask & 8) != 0 ? null : right, true));
    }

    /** Whether focus is shown: the stand-in host is always driven by keys, so it is. */
    public static boolean isFocused(ComposerImpl composer) {
        return true;
    }
}

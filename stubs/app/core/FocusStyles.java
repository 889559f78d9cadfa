// Stand-in for the TV focus helpers under another holder name: a focusable clickable, focus neighbours and the focus-visible check.
package app.core;

import androidx.compose.foundation.CombinedClickableElement;

public final class FocusStyles {
    private FocusStyles() {
    }

    /**
     * A TV clickable (modifier, onClick, shape, focusedScale, flag, onLongClick, interactionSource,
     * onFocusChanged, flag, flag, composer, changed, defaults): a focus target that runs onClick or
     * onLongClick, reports its focus to interactionSource and to onFocusChanged.
     */
    public static Modifier2 tvClickable(Modifier2 modifier, Object onClick, Object shape, float focusedScale, boolean flag1,
            Object onLongClick, Object interactionSource, Object onFocusChanged, boolean flag2, boolean flag3,
            ComposerImpl composer, int changed, int defaults) {
        Modifier2 m = modifier.then(new CombinedClickableElement(onLongClick, onClick, interactionSource));
        return onFocusChanged == null ? m : m.then(new UiElements.FocusChanged(onFocusChanged));
    }

    public static Modifier2 focusNeighbors(Modifier2 modifier, FocusTarget up, FocusTarget down, FocusTarget left,
            FocusTarget right, int mask) {
        return FocusSupport.focusOrder(modifier, up, down, left, right, mask);
    }

    public static boolean isFocusIndicatorVisible(ComposerImpl composer) {
        return FocusSupport.isFocused(composer);
    }
}

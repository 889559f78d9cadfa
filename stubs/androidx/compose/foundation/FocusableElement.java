package androidx.compose.foundation;

import app.core.UiElements;

/** Stands in for Compose foundation's FocusableElement. */
public final class FocusableElement implements UiElements.Focus {
    public final Object interactionSource;

    /**
     * Any object is taken as the source here, while Compose's element takes a
     * MutableInteractionSource or null.
     */
    public FocusableElement(Object interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public Object source() {
        return interactionSource;
    }
}

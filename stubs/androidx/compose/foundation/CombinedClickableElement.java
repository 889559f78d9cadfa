/*
 * Always enabled and with no double click, unlike Compose's element.
 */
package androidx.compose.foundation;

import app.core.ComposerImpl;
import app.core.UiElements;

/** Stands in for Compose foundation's CombinedClickableElement: click and long click. */
public final class CombinedClickableElement implements UiElements.Click, UiElements.Focus {
    public final Object onLongClick;
    public final Object onClick;
    public final Object interactionSource;

    public CombinedClickableElement(Object onLongClick, Object onClick, Object interactionSource) {
        this.onLongClick = onLongClick;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
    }

    @Override
    public boolean enabled() {
        return true;
    }

    @Override
    public void click() {
        ComposerImpl.call(onClick);
    }

    @Override
    public boolean longClick() {
        if (onLongClick == null) {
            return false;
        }
        ComposerImpl.call(onLongClick);
        return true;
    }

    @Override
    public Object source() {
        return interactionSource;
    }
}

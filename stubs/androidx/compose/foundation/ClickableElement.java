/*
 * Always enabled, whereas Compose's element takes an enabled flag.
 */
package androidx.compose.foundation;

import app.core.ComposerImpl;
import app.core.UiElements;

/** Stands in for Compose foundation's ClickableElement: a focusable click target. */
public final class ClickableElement implements UiElements.Click, UiElements.Focus {
    public final Object interactionSource;
    public final Object indication;
    public final String label;
    public final Object onClick;

    public ClickableElement(Object interactionSource, Object indication, String label, Object onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.label = label;
        this.onClick = onClick;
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
    public Object source() {
        return interactionSource;
    }
}

package androidx.compose.ui.layout;

import app.core.Modifier2;
import app.core.UiElements;

/** Stands in for Compose UI's onGloballyPositioned modifier. */
public abstract class a {
    /**
     * The callback is only stored and never run. Compose calls it after layout whenever the node's
     * global position may have changed.
     */
    public static Modifier2 b(Modifier2 modifier, Object onGloballyPositioned) {
        return modifier.then(new UiElements.Inert("onGloballyPositioned", onGloballyPositioned));
    }
}

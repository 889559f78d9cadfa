package androidx.compose.ui.input.key;

import app.core.Modifier2;
import app.core.UiElements;

/** Stands in for Compose UI's onKeyEvent modifier: the node tree sends it the keys of its focused branch. */
public abstract class a {
    public static Modifier2 b(Modifier2 modifier, Object onKeyEvent) {
        return modifier.then(new UiElements.KeyInput(onKeyEvent, false));
    }
}

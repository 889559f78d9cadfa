package androidx.compose.ui.focus;

import app.core.FocusTarget;
import app.core.Modifier2;
import app.core.UiElements;

/** Stands in for Compose UI's focusRequester (b) and onFocusChanged (c) modifiers. */
public abstract class a {
    public static Modifier2 b(Modifier2 modifier, FocusTarget requester) {
        return modifier.then(new UiElements.Requester(requester));
    }

    public static Modifier2 c(Modifier2 modifier, Object onFocusChanged) {
        return modifier.then(new UiElements.FocusChanged(onFocusChanged));
    }
}

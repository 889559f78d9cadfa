package androidx.compose.ui.platform;

import app.core.Modifier2;
import app.core.UiElements;

/** Stands in for Compose UI's testTag modifier. */
public abstract class a {
    public static Modifier2 a(Modifier2 modifier, String tag) {
        return modifier.then(new UiElements.TestTag(tag));
    }
}

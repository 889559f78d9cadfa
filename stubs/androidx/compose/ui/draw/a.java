package androidx.compose.ui.draw;

import app.core.Modifier2;
import app.core.UiElements;

/** Stands in for Compose UI's drawBehind (a) and drawWithCache (c) modifiers; nothing is drawn. */
public abstract class a {
    public static Modifier2 a(Modifier2 modifier, Object onDraw) {
        return modifier.then(new UiElements.Inert("drawBehind", onDraw));
    }

    public static Modifier2 c(Modifier2 modifier, Object onBuildDrawCache) {
        return modifier.then(new UiElements.Inert("drawWithCache", onBuildDrawCache));
    }
}

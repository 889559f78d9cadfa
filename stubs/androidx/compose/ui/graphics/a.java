package androidx.compose.ui.graphics;

import app.core.Modifier2;
import app.core.UiElements;

/** Stands in for Compose UI's graphicsLayer and clip modifiers; nothing is drawn. */
public abstract class a {
    public static Modifier2 a(Modifier2 modifier, Object layerBlockOrShape) {
        return modifier.then(new UiElements.Inert("graphicsLayer", layerBlockOrShape));
    }
}

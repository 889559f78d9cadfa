package androidx.compose.foundation.layout;

import app.core.Modifier2;
import app.core.Modifiers;
import app.core.UiElements;

/** Stands in for Compose foundation's BoxScope instance: a = align, b = matchParentSize. */
public final class b {
    public static final b a = new b();

    public Modifier2 a(Modifier2 modifier, Object alignment) {
        return modifier.then(new UiElements.Inert("align", alignment));
    }

    public Modifier2 b() {
        return Modifiers.Companion.then(new UiElements.Inert("matchParentSize"));
    }
}

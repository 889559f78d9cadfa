package androidx.compose.foundation.layout;

import app.core.Modifier2;
import app.core.Modifiers;
import app.core.UiElements;

/** Stands in for Compose foundation's BoxScope instance: a = align, b = matchParentSize; BoxScope is its type under the app's name. */
public final class b implements app.core.BoxScope {
    public static final b a = new b();

    public Modifier2 a(Modifier2 modifier, Object alignment) {
        return modifier.then(new UiElements.Inert("align", alignment));
    }

    @Override
    public Modifier2 align(Modifier2 modifier, Object alignment) {
        return a(modifier, alignment);
    }

    /**
     * Takes no modifier and starts from Modifiers.Companion. Compose's matchParentSize chains onto
     * the modifier it is called on.
     */
    public Modifier2 b() {
        return Modifiers.Companion.then(new UiElements.Inert("matchParentSize"));
    }
}

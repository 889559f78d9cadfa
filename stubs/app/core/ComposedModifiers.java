package app.core;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose UI's materializeModifier: composed elements are replaced by what their factories make. */
public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static Modifier2 materialize(ComposerImpl composer, Modifier2 modifier) {
        List<Modifier2> elements = new ArrayList<>();
        modifier.collect(elements);
        boolean composed = false;
        for (Modifier2 e : elements) {
            composed |= e instanceof ComposedModifier;
        }
        if (!composed) {
            return modifier;
        }
        composer.startReplaceGroup(0x48ae8da7);
        Modifier2 result = Modifiers.Companion;
        for (Modifier2 e : elements) {
            if (e instanceof ComposedModifier) {
                e = materialize(composer, (Modifier2) ComposerImpl.call(((ComposedModifier) e).factory, Modifiers.Companion, composer, 0));
            }
            result = result.then(e);
        }
        composer.end(false);
        return result;
    }
}

package app.core;

import java.util.List;

/** Stands in for Compose UI's empty Modifier companion; its other names are subclasses, each empty too. */
public class Modifiers implements Modifier2 {
    public static final Modifiers Companion = new Modifiers();

    /** materializeModifier under this holder; hands on to ComposedModifiers. */
    public static Modifier2 materialize(ComposerImpl composer, Modifier2 modifier) {
        return ComposedModifiers.materialize(composer, modifier);
    }

    @Override
    public Modifier2 then(Modifier2 other) {
        return other;
    }

    @Override
    public void collect(List<Modifier2> out) {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}

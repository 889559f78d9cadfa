package app.core;

/** Stands in for Compose UI's ComposedModifier: a factory of (modifier, composer, changed) run when the node is emitted. */
public class ComposedModifier implements Modifier2 {
    public final Object factory;

    public ComposedModifier(Object factory) {
        this.factory = factory;
    }

    /** materializeModifier under another holder name. */
    public static Modifier2 materialize(ComposerImpl composer, Modifier2 modifier) {
        return ComposedModifiers.materialize(composer, modifier);
    }
}

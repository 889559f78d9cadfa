// Stand-in for Compose UI's empty Modifier companion under another name, with materializeModifier.
package app.core;

public final class ModifierFactory extends Modifiers {
    public static final ModifierFactory EMPTY = new ModifierFactory();
    public static final ModifierFactory BASE = EMPTY;

    public static Modifier2 materialize(ComposerImpl composer, Modifier2 modifier) {
        return ComposedModifiers.materialize(composer, modifier);
    }
}

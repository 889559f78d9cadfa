// Stand-in for Compose UI's Composer.materialize(modifier) under another name; hands on to ComposedModifiers.
package app.core;

public final class ModifierMaterializer {
    public static Modifier2 materialize(ComposerImpl composer, Modifier2 modifier) {
        return ComposedModifiers.materialize(composer, modifier);
    }
}

// Stand-in for Compose UI's materializeModifier under the holder xa4: see ComposedModifiers.materialize.
package app.core;

public final class xa4 {
    private xa4() {
    }

    public static Modifier2 C(ComposerImpl composer, Modifier2 modifier) {
        return ComposedModifiers.materialize(composer, modifier);
    }
}

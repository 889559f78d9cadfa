package app.core;

/** Stands in for Compose runtime's Updater.set: applies a value to the emitted node when it changed. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(Object value, ComposerImpl composer, Object setter) {
        // The slot is read first even while inserting, so the value is written to a slot of its own.
        Object old = composer.rememberedValue();
        if (composer.inserting || !java.util.Objects.equals(old, value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * Starts a layout node as the inlined Layout() calls do: the caller emits the children and
     * closes it with end(true).
     */
    public static void startNode(ComposerImpl composer, Object measurePolicy, Modifier2 modifier) {
        int hash = composer.compoundKeyHash;
        LocalMap locals = composer.currentCompositionLocalMap();
        Modifier2 materialized = ComposedModifiers.materialize(composer, modifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodes.Constructor);
        } else {
            composer.useNode();
        }
        set(measurePolicy, composer, ComposeNodes.SetMeasurePolicy);
        set(locals, composer, ComposeNodes.SetDensity);
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), hash)) {
            setKeyHash(hash, composer, hash, ComposeNodes.SetLayoutDirection);
        }
        set(materialized, composer, ComposeNodes.SetModifier);
    }

    /** A node with no children. */
    public static void leaf(ComposerImpl composer, Object measurePolicy, Modifier2 modifier) {
        startNode(composer, measurePolicy, modifier);
        composer.end(true);
    }

    /** Updater's set-composite-key-hash helper: remembers the hash and applies it. */
    public static void setKeyHash(int hash, ComposerImpl composer, int value, Object setter) {
        if (composer.inserting) {
            composer.rememberedValue();
        }
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}

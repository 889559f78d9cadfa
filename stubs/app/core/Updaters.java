// Stand-in for Compose runtime's Updater.set under another name (hands on to NodeUpdates), and ComposeUiNode's setters.
package app.core;

public final class Updaters {
    /** ComposeUiNode's Constructor, SetModifier, SetResolvedCompositionLocals, SetMeasurePolicy and SetCompositeKeyHash. */
    public static final LocalDefaultValue b = ComposeNodes.Constructor;
    public static final NodeSetter c = ComposeNodes.SetModifier;
    public static final NodeSetter d = ComposeNodes.SetDensity;
    public static final NodeSetter e = ComposeNodes.SetMeasurePolicy;
    public static final UpdaterBlock f = new UpdaterBlock();

    public static void update(Object value, ComposerImpl composer, Object setter) {
        NodeUpdates.set(value, composer, setter);
    }

    public static void set(Object value, ComposerImpl composer, Object setter) {
        NodeUpdates.set(value, composer, setter);
    }
}

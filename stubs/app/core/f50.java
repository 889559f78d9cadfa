// Stand-in for Compose UI's ComposeUiNode companion under the holder f50: b the node constructor, c/d/e/f the modifier,
// composition-locals, measure-policy and compound-key-hash setters (the NodeUpdaters ones).
package app.core;

public final class f50 {
    public static final LocalDefaultValue b = NodeUpdaters.Constructor;
    public static final i9 c = NodeUpdaters.setModifier;
    public static final i9 d = NodeUpdaters.setCompositionLocals;
    public static final i9 e = NodeUpdaters.setMeasurePolicy;
    public static final i9 f = NodeUpdaters.setReconcile;

    private f50() {
    }
}

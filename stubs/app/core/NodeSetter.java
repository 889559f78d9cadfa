package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose UI's node setters (SetMeasurePolicy, SetCompositionLocalMap, SetModifier,
 * SetCompositeKeyHash): a function of (node, value) that the composer applies to the node being
 * emitted.
 */
public class NodeSetter extends i9 implements UpdateBlock, NodeReset, CompositeKeyUpdater {
    public static final int MEASURE_POLICY = 0;
    public static final int LOCALS = 1;
    public static final int MODIFIER = 2;
    public static final int KEY_HASH = 3;

    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        LayoutNode n = (LayoutNode) node;
        switch (kind) {
            case MEASURE_POLICY:
                n.measurePolicy = value;
                break;
            case LOCALS:
                // Only stores the map, while Compose's setter also reads density, layout direction
                // and view configuration from it.
                n.locals = value;
                break;
            case MODIFIER:
                n.setModifier((Modifier2) value);
                break;
            default:
                n.compositeKeyHash = ((Number) value).intValue();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

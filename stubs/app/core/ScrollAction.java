// Stand-in for the R8-merged lambdas of Compose foundation's lazy-layout semantics node (ScrollableLayoutNode):
// kind 0 maps an item key to its index (the node's scope gives the item keys in order), kind 1 scrolls to an index.
package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ScrollAction implements Function1 {
    public final ScrollableLayoutNode node;
    public final int kind;

    public ScrollAction(ScrollableLayoutNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 0) {
            Object keys = node.scope.invoke();
            return keys instanceof List ? ((List) keys).indexOf(arg) : -1;
        }
        int index = ((Number) arg).intValue();
        BuildersKt.launch(node.getCoroutineScope(), null,
                (kotlin.jvm.functions.Function2) (scope, continuation) -> node.measurer.measureLine(index, (kotlin.coroutines.Continuation) continuation), 3);
        return Boolean.TRUE;
    }
}

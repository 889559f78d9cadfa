/*
 * Function reference named localToScreen that applies a j12's float array to the tn1 currently
 * held in node.z.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LocalToScreenFunction extends FunctionReferenceImpl implements a41 {
    public LocalToScreenFunction(es1 node) {
        super(1, zh1.class, "localToScreen",
                "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.node = node;
    }

    public final es1 node;

    @Override
    public final Object a(Object p1) {
        float[] inputMatrix = ((j12) p1).a;
        tn1 semanticsNode = (tn1) node.z.getValue();
        // Nothing happens when that value is null or when its G returns false; otherwise H
        // receives the array. Unit is returned in every case.
        if (semanticsNode != null) {
            if (!semanticsNode.G()) {
                semanticsNode = null;
            }
            if (semanticsNode != null) {
                semanticsNode.H(inputMatrix);
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Two-argument callback that takes a ComposeContext and an Integer, null-checks the Integer
 * without using its value, and calls one of two functions with the stored tag and label.
 */
package app.core;

import kotlin.Unit;

public final class BiConsumerOp implements BinaryFunction {
    public final int mode;
    public final String tag;
    public final String label;

    /**
     * The first argument is never stored; mode 0 selects InfoRows.c with spreadBits(7), and any
     * other mode selects MediaTypes.showTagged with spreadBits(1).
     */
    public BiConsumerOp(int ignored, int mode, String tag, String label) {
        this.mode = mode;
        this.tag = tag;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        ComposeContext p0 = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                InfoRows.c(this.tag, this.label, p0, MovieComposables.spreadBits(7));
                break;
            default:
                MediaTypes.showTagged(this.tag, this.label, p0, MovieComposables.spreadBits(1));
                break;
        }
        return Unit.INSTANCE;
    }
}

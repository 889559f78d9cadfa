// Stand-in for an R8-merged alignment lambda of Compose foundation's spacedBy: (size, layout direction) to an offset; the top and start alignments place at 0.
package app.core;

public final class AlignmentFunction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final int id;

    public AlignmentFunction(int kind, int id) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        // Always 0 whatever the kind, id or direction, even in RTL, where Compose's start
        // alignment gives the size.
        return 0;
    }
}

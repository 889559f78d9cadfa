package app.core;

import kotlin.Unit;

public final class ProgressIndicatorLambda extends ln1
        implements e41 {
    public final bl2 state;
    public final String label;
    public final w62 style;
    public final c7 modifier;
    public final j90 colors;
    public final float strokeWidth;
    public final zp shape;
    public final int flags;
    public final int extraFlags;


    public ProgressIndicatorLambda(bl2 state, String label, w62 style,
                                   c7 modifier, j90 colors, float strokeWidth,
                                   zp shape, int flags,
                                   int extraFlags) {
        super(2);
        this.state = state;
        this.label = label;
        this.style = style;
        this.modifier = modifier;
        this.colors = colors;
        this.strokeWidth = strokeWidth;
        this.shape = shape;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        r50 composer = (r50) p1;
        ((Number) p2).intValue();
        // The local extraFlags holds flags with bit 0 forced on and passed through m82.E. The
        // field extraFlags is passed unchanged as k, and p2 is only unboxed.
        int extraFlags = m82.E(flags | 1);
        int k = this.extraFlags;
        ke0.f(this.state, this.label, this.style, this.modifier,
                this.colors, this.strokeWidth, this.shape,
                composer, extraFlags, k);
        return Unit.INSTANCE;
    }
}

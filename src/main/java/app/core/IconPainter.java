/*
 * Draws one of several fixed icon shapes onto the xo0 passed to a(o), picked first by index and
 * then by the ordinal of kind. Every coordinate is a fraction of a width and height unpacked from
 * the long returned by c(), so each icon scales with that long's two floats. Points and sizes are
 * handed to the jx0 helpers and to the xo0's own z and R methods as two floats packed into one
 * long. An ordinal with no case throws Kotlin's NoWhenBranchMatchedException, and every completed
 * draw returns Unit.INSTANCE.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import java.util.Iterator;
import app.core.a41;
import app.core.ec;
import app.core.gc;
import app.core.hi3;
import app.core.jx0;
import app.core.sn3;
import app.core.vq;
import app.core.xo0;

/**
 * Canvas draw lambda shared by two icon sets: {@code index} 0 draws an {@link IconType},
 * any other value an {@link ActionIcon}.
 * Sizes and offsets are packed as two floats in a long: x/width in the high 32 bits, y/height in the low 32 bits.
 */
public final class IconPainter implements a41 {
    /**
     * Selects the outer branch in a(o): 0 treats kind as an IconType, and every other value,
     * negative ones included, treats it as an ActionIcon.
     */
    public final int index;
    /**
     * Must be an IconType when index is 0 and an ActionIcon otherwise; a mismatch throws
     * ClassCastException on the cast inside a(o), before anything is drawn.
     */
    public final Enum kind;
    /**
     * Passed unchanged as the colour argument to every draw call in both branches, so all shapes
     * of one icon share it.
     */
    public final long color;

    /**
     * The parameter order (kind, color, index) differs from the field order, so callers must pass
     * the enum first and the selector last.
     */
    public IconPainter(final Enum kind, final long color, final int index) {
        this.index = index;
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object a(final Object o) {
        final int index = this.index;
        // Both outer branches return this same Unit value; the result carries no data, since the
        // drawing is the effect.
        final Unit instance = Unit.INSTANCE;
        final Enum kind = this.kind;

        // Only 0 is matched explicitly, so any other index reaches the ActionIcon branch.
        switch (index) {
            case 0: {
                final IconType iconType = (IconType) kind;
                final xo0 drawScope = (xo0) o;
                // The shift moves the high 32 bits down, the int cast drops the rest, and
                // intBitsToFloat reinterprets those bits as the float used here as width.
                final float width = Float.intBitsToFloat((int) (drawScope.c() >> 32));
                // The mask keeps only the low 32 bits, which are reinterpreted as the float used
                // here as height.
                final float height = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL));
                // Cases appear in descending order, but each is matched by value, so their order
                // does not change which one runs.
                switch (iconType.ordinal()) {
                    default: {
                        // Reached for any IconType ordinal other than 0 to 4. Adding a constant to
                        // the enum without a case here makes drawing that constant throw.
                        throw new NoWhenBranchMatchedException();
                    }
                    case 4: {
                        // With width and height both 100: radius 30, centerX 50, top 20 and
                        // diameter 60, so the packed box below starts at (20, 20) and spans 60 by
                        // 60.
                        final float radius = width * 0.3f;
                        final float centerX = width * 0.5f;
                        final float top = height * 0.5f - radius;
                        final float diameter = radius * 2;
                        // In each packed long the first float is shifted into the high half, and
                        // the second is masked with 0xffffffffL. Because & binds tighter than |,
                        // only the second float's int is masked. Without the mask, a float with
                        // its sign bit set would sign-extend and overwrite the high float.
                        drawScope.z(this.color, 270.0f, 270.0f,
                                (long) Float.floatToRawIntBits(centerX - radius) << 32
                                | Float.floatToRawIntBits(top) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(diameter) << 32
                                | Float.floatToRawIntBits(diameter) & 0xffffffffL,
                                new sn3(width * 0.11f, 0.0f, 1, 0, 26));
                        // For width 100 and top 20, headSize is 10 and the three points are (60,
                        // 20), (45, 10) and (45, 30), placed at centerX and top.
                        final float headSize = width * 0.1f;
                        final ec path = gc.a();
                        path.c(centerX + headSize, top);
                        path.b(centerX - headSize * 0.5f, top - headSize);
                        path.b(centerX - headSize * 0.5f, top + headSize);
                        path.a();
                        jx0.m(drawScope, path, this.color, null, 60);
                        break;
                    }
                    case 3: {
                        // barWidth also sets the corner radius below; at width 100 it is 8.
                        final float barWidth = width * 0.08f;
                        final ec path2 = gc.a();
                        // The three points span heights 0.12 to 0.88 with the middle point further
                        // right, giving a right-pointing wedge.
                        path2.c(width * 0.4f, height * 0.12f);
                        path2.b(width * 0.82f, height * 0.5f);
                        path2.b(width * 0.4f, height * 0.88f);
                        path2.a();
                        final ec path3 = gc.a();
                        // This wedge uses the same heights, shifted left by 0.28 of the width. It
                        // overlaps the first wedge from 0.4w to 0.54w.
                        path3.c(width * 0.12f, height * 0.12f);
                        path3.b(width * 0.54f, height * 0.5f);
                        path3.b(width * 0.12f, height * 0.88f);
                        path3.a();
                        jx0.m(drawScope, path2, this.color, null, 60);
                        jx0.m(drawScope, path3, this.color, null, 60);
                        // At 100 by 100 the offset is (92, 14) and the size is (8, 72). That puts
                        // the bar flush with the right edge and spanning heights 14 to 86, inside
                        // the wedges' 12 to 88.
                        final long offset = (long) Float.floatToRawIntBits(width - barWidth) << 32
                                | Float.floatToRawIntBits(height * 0.14f) & 0xffffffffL;
                        final long offset2 = (long) Float.floatToRawIntBits(barWidth) << 32
                                | Float.floatToRawIntBits(height * 0.72f) & 0xffffffffL;
                        // Half the bar width in both components, so at width 100 each corner value
                        // is 4, fully rounding the bar's short ends.
                        final float cornerRadius = barWidth / 2;
                        jx0.q(drawScope, this.color, offset, offset2,
                                (long) Float.floatToRawIntBits(cornerRadius) << 32
                                | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, null, 240);
                        break;
                    }
                    case 2: {
                        // Mirrors case 3 about the vertical centre: wedges point left, and the bar
                        // is at x 0 instead of width minus barWidth.
                        final float barWidth = width * 0.08f;
                        final ec path4 = gc.a();
                        path4.c(width * 0.6f, height * 0.12f);
                        path4.b(width * 0.18f, height * 0.5f);
                        path4.b(width * 0.6f, height * 0.88f);
                        path4.a();
                        final ec path5 = gc.a();
                        path5.c(width * 0.88f, height * 0.12f);
                        path5.b(width * 0.46f, height * 0.5f);
                        path5.b(width * 0.88f, height * 0.88f);
                        path5.a();
                        jx0.m(drawScope, path4, this.color, null, 60);
                        jx0.m(drawScope, path5, this.color, null, 60);
                        // The x is 0.0f, so the bar's left side sits on the left edge; the height
                        // fractions match case 3.
                        final long offset3 = (long) Float.floatToRawIntBits(0.0f) << 32
                                | Float.floatToRawIntBits(height * 0.14f) & 0xffffffffL;
                        final long offset4 = (long) Float.floatToRawIntBits(barWidth) << 32
                                | Float.floatToRawIntBits(height * 0.72f) & 0xffffffffL;
                        final float cornerRadius = barWidth / 2;
                        jx0.q(drawScope, this.color, offset3, offset4,
                                (long) Float.floatToRawIntBits(cornerRadius) << 32
                                | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, null, 240);
                        break;
                    }
                    case 1: {
                        // At 100 by 100 the first bar starts at (26, 14) with size (18, 72), and
                        // the second below starts at (56, 14). That leaves a gap of 12 between x
                        // 44 and x 56.
                        final long offset5 = (long) Float.floatToRawIntBits(width * 0.26f) << 32
                                | Float.floatToRawIntBits(height * 0.14f) & 0xffffffffL;
                        final long offset6 = (long) Float.floatToRawIntBits(width * 0.18f) << 32
                                | Float.floatToRawIntBits(height * 0.72f) & 0xffffffffL;
                        // Unlike cases 2 and 3, the corner value comes from the width, not the bar
                        // width: 4 at width 100.
                        final float cornerRadius = width * 0.04f;
                        jx0.q(drawScope, this.color, offset5, offset6,
                                (long) Float.floatToRawIntBits(cornerRadius) << 32
                                | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, null, 240);
                        // Same size and corners as the first bar; only the x changes to 0.56 of
                        // the width.
                        jx0.q(drawScope, this.color,
                                (long) Float.floatToRawIntBits(width * 0.56f) << 32
                                | Float.floatToRawIntBits(height * 0.14f) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(width * 0.18f) << 32
                                | Float.floatToRawIntBits(height * 0.72f) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(cornerRadius) << 32
                                | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, null, 240);
                        break;
                    }
                    case 0: {
                        // A single right-pointing wedge from (0.28w, 0.12h) through (0.88w, 0.5h)
                        // to (0.28w, 0.88h).
                        final ec path6 = gc.a();
                        path6.c(width * 0.28f, height * 0.12f);
                        path6.b(width * 0.88f, height * 0.5f);
                        path6.b(width * 0.28f, height * 0.88f);
                        path6.a();
                        jx0.m(drawScope, path6, this.color, null, 60);
                        break;
                    }
                }
                // Returned after any handled IconType case; an unhandled ordinal has already
                // thrown.
                return instance;
            }
            default: {
                // Reached for every non-zero index. A kind that is not an ActionIcon throws
                // ClassCastException here.
                final ActionIcon actionIcon = (ActionIcon) kind;
                final xo0 drawScope2 = (xo0) o;
                // Computed once, before the ordinal switch, as 0.09 of hi3.b applied to the long
                // from c(). Both this value and the sn3 below are shared by every ActionIcon case.
                // For example, if hi3.b yields 100, strokeWidth is 9.
                final float strokeWidth = hi3.b(drawScope2.c()) * 0.09f;
                // The same sn3 is passed to every stroked call in the cases below, so all outlines
                // in one icon get one width value.
                final sn3 stroke = new sn3(strokeWidth, 0.0f, 1, 0, 26);
                switch (actionIcon.ordinal()) {
                    default: {
                        // Reached for any ActionIcon ordinal other than 0 to 8.
                        throw new NoWhenBranchMatchedException();
                    }
                    case 8: {
                        // Each case unpacks width and height again from c(), because this branch
                        // does not hoist them as the IconType branch does.
                        final float width = Float.intBitsToFloat((int) (drawScope2.c() >> 32));
                        final float height = Float.intBitsToFloat((int) (drawScope2.c() & 0xffffffffL));
                        // Both calls share the second packed pair (0.48w, 0.56h). The second
                        // call's first pair is shifted by 0.2 of the width and 0.16 of the height.
                        jx0.o(drawScope2, this.color,
                                (long) Float.floatToRawIntBits(width * 0.16f) << 32
                                | Float.floatToRawIntBits(height * 0.14f) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(width * 0.48f) << 32
                                | Float.floatToRawIntBits(height * 0.56f) & 0xffffffffL, stroke, 104);
                        jx0.o(drawScope2, this.color,
                                (long) Float.floatToRawIntBits(width * 0.36f) << 32
                                | Float.floatToRawIntBits(height * 0.3f) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(width * 0.48f) << 32
                                | Float.floatToRawIntBits(height * 0.56f) & 0xffffffffL, stroke, 104);
                        break;
                    }
                    case 7: {
                        final float width = Float.intBitsToFloat((int) (drawScope2.c() >> 32));
                        final float height = Float.intBitsToFloat((int) (drawScope2.c() & 0xffffffffL));
                        final ec path7 = gc.a();
                        // Four points without an a() call. Across this branch, paths passed with
                        // stroke and 52 skip a(), while those passed with null and 60 call a()
                        // first.
                        path7.c(width * 0.56f, height * 0.16f);
                        path7.b(width * 0.18f, height * 0.16f);
                        path7.b(width * 0.18f, height * 0.84f);
                        path7.b(width * 0.56f, height * 0.84f);
                        jx0.m(drawScope2, path7, this.color, stroke, 52);
                        // A horizontal segment at mid-height from 0.44 to 0.86 of the width. Its
                        // right end meets the middle point of path8 at 0.88w only approximately,
                        // 0.02w short.
                        drawScope2.R(this.color,
                                (long) Float.floatToRawIntBits(width * 0.44f) << 32
                                | Float.floatToRawIntBits(height * 0.5f) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(width * 0.86f) << 32
                                | Float.floatToRawIntBits(height * 0.5f) & 0xffffffffL, strokeWidth);
                        final ec path8 = gc.a();
                        // Three points forming a right-pointing chevron centred on mid-height,
                        // spanning heights 0.32 to 0.68.
                        path8.c(width * 0.68f, height * 0.32f);
                        path8.b(width * 0.88f, height * 0.5f);
                        path8.b(width * 0.68f, height * 0.68f);
                        jx0.m(drawScope2, path8, this.color, stroke, 52);
                        break;
                    }
                    case 6: {
                        final float width = Float.intBitsToFloat((int) (drawScope2.c() >> 32));
                        final float height = Float.intBitsToFloat((int) (drawScope2.c() & 0xffffffffL));
                        // A vertical segment at mid-width from 0.14 to 0.58 of the height. Path9's
                        // middle point, at 0.66h, sits just below its lower end.
                        drawScope2.R(this.color,
                                (long) Float.floatToRawIntBits(width * 0.5f) << 32
                                | Float.floatToRawIntBits(height * 0.14f) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(width * 0.5f) << 32
                                | Float.floatToRawIntBits(height * 0.58f) & 0xffffffffL, strokeWidth);
                        final ec path9 = gc.a();
                        path9.c(width * 0.3f, height * 0.44f);
                        path9.b(width * 0.5f, height * 0.66f);
                        path9.b(width * 0.7f, height * 0.44f);
                        jx0.m(drawScope2, path9, this.color, stroke, 52);
                        final ec path10 = gc.a();
                        // Four points forming an open-topped U from 0.18 to 0.82 of the width,
                        // with its base at 0.86 of the height.
                        path10.c(width * 0.18f, height * 0.72f);
                        path10.b(width * 0.18f, height * 0.86f);
                        path10.b(width * 0.82f, height * 0.86f);
                        path10.b(width * 0.82f, height * 0.72f);
                        jx0.m(drawScope2, path10, this.color, stroke, 52);
                        break;
                    }
                    case 5: {
                        final float width = Float.intBitsToFloat((int) (drawScope2.c() >> 32));
                        final float height = Float.intBitsToFloat((int) (drawScope2.c() & 0xffffffffL));
                        // The second pair is 0.48 in both directions, and 0.26 + 0.48 = 0.74. That
                        // matches where the outer segments drawn by the loop below start.
                        jx0.o(drawScope2, this.color,
                                (long) Float.floatToRawIntBits(width * 0.26f) << 32
                                | Float.floatToRawIntBits(height * 0.26f) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(width * 0.48f) << 32
                                | Float.floatToRawIntBits(height * 0.48f) & 0xffffffffL, stroke, 104);
                        // Each of the three fractions 0.38, 0.5 and 0.62 yields four segments, so
                        // the loop draws 12 in all.
                        final Iterator iterator = vq.Z(new Float[] { 0.38f, 0.5f, 0.62f }).iterator();
                        while (iterator.hasNext()) {
                            final float floatValue = ((Number) iterator.next()).floatValue();
                            // Top and bottom segments are vertical at this x: from 0.26 up to 0.12
                            // of the height, and from 0.74 down to 0.88.
                            final float lineX = width * floatValue;
                            drawScope2.R(this.color,
                                    (long) Float.floatToRawIntBits(lineX) << 32
                                    | Float.floatToRawIntBits(height * 0.26f) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(lineX) << 32
                                    | Float.floatToRawIntBits(height * 0.12f) & 0xffffffffL, stroke.l);
                            drawScope2.R(this.color,
                                    (long) Float.floatToRawIntBits(lineX) << 32
                                    | Float.floatToRawIntBits(height * 0.74f) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(lineX) << 32
                                    | Float.floatToRawIntBits(height * 0.88f) & 0xffffffffL, stroke.l);
                            // The same fraction is reused for height, so the left and right
                            // segments mirror the top and bottom ones. At 100 by 100, the fraction
                            // 0.38 gives lines at x 38 and y 38.
                            final float lineY = floatValue * height;
                            drawScope2.R(this.color,
                                    (long) Float.floatToRawIntBits(width * 0.26f) << 32
                                    | Float.floatToRawIntBits(lineY) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(width * 0.12f) << 32
                                    | Float.floatToRawIntBits(lineY) & 0xffffffffL, stroke.l);
                            drawScope2.R(this.color,
                                    (long) Float.floatToRawIntBits(width * 0.74f) << 32
                                    | Float.floatToRawIntBits(lineY) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(width * 0.88f) << 32
                                    | Float.floatToRawIntBits(lineY) & 0xffffffffL, stroke.l);
                        }
                        break;
                    }
                    case 4: {
                        final float width = Float.intBitsToFloat((int) (drawScope2.c() >> 32));
                        final float height = Float.intBitsToFloat((int) (drawScope2.c() & 0xffffffffL));
                        // Like IconType case 2, but the wedges span heights 0.18 to 0.82 and
                        // barWidth is 0.09 of the width.
                        final float barWidth = width * 0.09f;
                        final ec path12 = gc.a();
                        path12.c(width * 0.62f, height * 0.18f);
                        path12.b(width * 0.24f, height * 0.5f);
                        path12.b(width * 0.62f, height * 0.82f);
                        path12.a();
                        jx0.m(drawScope2, path12, this.color, null, 60);
                        final ec path13 = gc.a();
                        path13.c(width * 0.9f, height * 0.18f);
                        path13.b(width * 0.52f, height * 0.5f);
                        path13.b(width * 0.9f, height * 0.82f);
                        path13.a();
                        jx0.m(drawScope2, path13, this.color, null, 60);
                        // Starts at (0.08w, 0.18h) with a second pair of barWidth and 0.64h. Since
                        // 0.18 + 0.64 = 0.82, it matches the wedges' vertical span, and it passes
                        // null and 120 instead of a stroke.
                        jx0.o(drawScope2, this.color,
                                (long) Float.floatToRawIntBits(width * 0.08f) << 32
                                | Float.floatToRawIntBits(height * 0.18f) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(barWidth) << 32
                                | Float.floatToRawIntBits(height * 0.64f) & 0xffffffffL, null, 120);
                        break;
                    }
                    case 3: {
                        final float width = Float.intBitsToFloat((int) (drawScope2.c() >> 32));
                        final float height = Float.intBitsToFloat((int) (drawScope2.c() & 0xffffffffL));
                        // A horizontal segment at 0.26 of the height across 0.16 to 0.84 of the
                        // width.
                        drawScope2.R(this.color,
                                (long) Float.floatToRawIntBits(width * 0.16f) << 32
                                | Float.floatToRawIntBits(height * 0.26f) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(width * 0.84f) << 32
                                | Float.floatToRawIntBits(height * 0.26f) & 0xffffffffL, strokeWidth);
                        // This segment and the next two trace three sides of a small frame above
                        // that line: verticals at 0.4w and 0.6w reach up to 0.14h, joined by a top
                        // segment.
                        drawScope2.R(this.color,
                                (long) Float.floatToRawIntBits(width * 0.4f) << 32
                                | Float.floatToRawIntBits(height * 0.26f) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(width * 0.4f) << 32
                                | Float.floatToRawIntBits(height * 0.14f) & 0xffffffffL, strokeWidth);
                        drawScope2.R(this.color,
                                (long) Float.floatToRawIntBits(width * 0.6f) << 32
                                | Float.floatToRawIntBits(height * 0.26f) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(width * 0.6f) << 32
                                | Float.floatToRawIntBits(height * 0.14f) & 0xffffffffL, strokeWidth);
                        drawScope2.R(this.color,
                                (long) Float.floatToRawIntBits(width * 0.4f) << 32
                                | Float.floatToRawIntBits(height * 0.14f) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(width * 0.6f) << 32
                                | Float.floatToRawIntBits(height * 0.14f) & 0xffffffffL, strokeWidth);
                        final ec path11 = gc.a();
                        // Four points tapering from 0.24–0.76 of the width at 0.26h to 0.3–0.7 at
                        // 0.86h. With no a() call, the top side is not added between the last and
                        // first points.
                        path11.c(width * 0.24f, height * 0.26f);
                        path11.b(width * 0.3f, height * 0.86f);
                        path11.b(width * 0.7f, height * 0.86f);
                        path11.b(width * 0.76f, height * 0.26f);
                        jx0.m(drawScope2, path11, this.color, stroke, 52);
                        // This segment and the next slant slightly toward each other, from x 0.43
                        // and 0.57 at 0.4h to x 0.45 and 0.55 at 0.72h.
                        drawScope2.R(this.color,
                                (long) Float.floatToRawIntBits(width * 0.43f) << 32
                                | Float.floatToRawIntBits(height * 0.4f) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(width * 0.45f) << 32
                                | Float.floatToRawIntBits(height * 0.72f) & 0xffffffffL, strokeWidth);
                        drawScope2.R(this.color,
                                (long) Float.floatToRawIntBits(width * 0.57f) << 32
                                | Float.floatToRawIntBits(height * 0.4f) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(width * 0.55f) << 32
                                | Float.floatToRawIntBits(height * 0.72f) & 0xffffffffL, strokeWidth);
                        break;
                    }
                    case 2: {
                        final float width = Float.intBitsToFloat((int) (drawScope2.c() >> 32));
                        final float height = Float.intBitsToFloat((int) (drawScope2.c() & 0xffffffffL));
                        // Both the jx0.j call and the loop use this packed point (0.5w, 0.78h).
                        // The loop unpacks it again instead of recomputing it.
                        final long center = (long) Float.floatToRawIntBits(width / 2) << 32
                                | Float.floatToRawIntBits(height * 0.78f) & 0xffffffffL;
                        jx0.j(drawScope2, this.color, hi3.b(drawScope2.c()) * 0.08f, center, null, 120);
                        // Each fraction scales hi3.b to a radius. Every z call gets a square box
                        // of side 2·radius centred on the packed point, and all three share the
                        // same two numeric arguments, 200 and 140.
                        final Iterator iterator2 = vq.Z(new Float[] { 0.3f, 0.52f, 0.74f }).iterator();
                        while (iterator2.hasNext()) {
                            final float floatValue = ((Number) iterator2.next()).floatValue();
                            final float radius = hi3.b(drawScope2.c()) * floatValue;
                            // Subtracting the radius from the centre gives the box's top-left
                            // corner. If hi3.b yields 100 and the size is 100 by 100, the first
                            // pass gives radius 30, left 20, top 48 and side 60.
                            final float left = Float.intBitsToFloat((int) (center >> 32)) - radius;
                            final float top = Float.intBitsToFloat((int) (center & 0xffffffffL)) - radius;
                            final float diameter = radius * 2;
                            drawScope2.z(this.color, 200.0f, 140.0f,
                                    (long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(diameter) << 32
                                    | Float.floatToRawIntBits(diameter) & 0xffffffffL, stroke);
                        }
                        break;
                    }
                    case 1: {
                        // If hi3.b yields 100 on a 100 by 100 size, radius is 36 and the centre is
                        // (50, 50).
                        final float radius = hi3.b(drawScope2.c()) * 0.36f;
                        final float halfWidth = Float.intBitsToFloat((int) (drawScope2.c() >> 32)) / 2;
                        final float halfHeight = Float.intBitsToFloat((int) (drawScope2.c() & 0xffffffffL)) / 2;
                        final long center = (long) Float.floatToRawIntBits(halfWidth) << 32
                                | Float.floatToRawIntBits(halfHeight) & 0xffffffffL;
                        jx0.j(drawScope2, this.color, radius, center, stroke, 104);
                        final float centerX = Float.intBitsToFloat((int) (center >> 32));
                        final float centerY = Float.intBitsToFloat((int) (center & 0xffffffffL));
                        // A horizontal segment through the centre, from centerX − radius to
                        // centerX + radius: 14 to 86 in that example.
                        drawScope2.R(this.color,
                                (long) Float.floatToRawIntBits(centerX - radius) << 32
                                | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(centerX + radius) << 32
                                | Float.floatToRawIntBits(centerY) & 0xffffffffL, strokeWidth);
                        // Both z calls below use the same box: top-left (centerX − radius/2,
                        // centerY − radius) and size (radius, 2·radius). In the example that is
                        // (32, 14) and 36 by 72. Only the two numeric arguments differ: 90 and
                        // 180, then −90 and 180.
                        final float halfRadius = radius * 0.5f;
                        final float diameter = 2 * radius;
                        drawScope2.z(this.color, 90.0f, 180.0f,
                                (long) Float.floatToRawIntBits(centerX - halfRadius) << 32
                                | Float.floatToRawIntBits(centerY - radius) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(radius) << 32
                                | Float.floatToRawIntBits(diameter) & 0xffffffffL, stroke);
                        drawScope2.z(this.color, -90.0f, 180.0f,
                                (long) Float.floatToRawIntBits(centerX - halfRadius) << 32
                                | Float.floatToRawIntBits(centerY - radius) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(radius) << 32
                                | Float.floatToRawIntBits(diameter) & 0xffffffffL, stroke);
                        break;
                    }
                    case 0: {
                        // The box passed to z is a square of side 2·radius centred on (width/2,
                        // height/2), with numeric arguments −50 and 300.
                        final float radius = hi3.b(drawScope2.c()) * 0.34f;
                        final float centerX = Float.intBitsToFloat((int) (drawScope2.c() >> 32)) / 2;
                        final float centerY = Float.intBitsToFloat((int) (drawScope2.c() & 0xffffffffL)) / 2;
                        final float diameter = 2 * radius;
                        drawScope2.z(this.color, -50.0f, 300.0f,
                                (long) Float.floatToRawIntBits(centerX - radius) << 32
                                | Float.floatToRawIntBits(centerY - radius) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(diameter) << 32
                                | Float.floatToRawIntBits(diameter) & 0xffffffffL, stroke);
                        // arrow head at the open end of the arc
                        final float headSize = hi3.b(drawScope2.c()) * 0.13f;
                        // Since 0.64² + 0.76² ≈ 0.987, the tip lies close to the radius-sized
                        // circle about the centre. If hi3.b yields 100 on a 100 by 100 size,
                        // radius is 34 and the tip is about (71.76, 24.16).
                        final float tipX = 0.64f * radius + centerX;
                        final float tipY = centerY - radius * 0.76f;
                        final float headReach = 0.9f * headSize;
                        final ec path = gc.a();
                        // The three points are offset from the tip by headSize multiples: (+0.9,
                        // 0), (−0.5, −0.6) and (−0.2, +0.9). a() is called before drawing with
                        // null and 60, as the other closed shapes are.
                        path.c(tipX + headReach, tipY);
                        path.b(tipX - headSize * 0.5f, tipY - 0.6f * headSize);
                        path.b(tipX - headSize * 0.2f, tipY + headReach);
                        path.a();
                        jx0.m(drawScope2, path, this.color, null, 60);
                        break;
                    }
                }
                return instance;
            }
        }
    }
}

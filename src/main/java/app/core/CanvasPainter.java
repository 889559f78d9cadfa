/*
 * Issues drawing calls onto drawState.canvas and answers density and unit conversions from
 * drawState.density. Every draw method first prepares one of two cached PaintHolder objects,
 * fillPaint or strokePaint, chosen by selectPaint, then hands it to a canvas method. obtainPaint
 * sets a solid color, while configurePaint either lets a brush set up the paint or applies an
 * alpha plus a color filter. Both paints persist between calls, so each step compares the current
 * value and writes only what differs, and any property not written here keeps its value from the
 * previous call. Size queries go through sizeHolder, which is built with this painter.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import android.graphics.Paint;

import app.core.ai1;
import app.core.fb;
import app.core.fs;
import app.core.ke0;
import app.core.lk0;
import app.core.lm2;
import app.core.sn3;
import app.core.xo0;
import app.core.zp;

public final class CanvasPainter implements xo0, Density {
    /**
     * Density, layout direction, target canvas and size read by every call; the constructor fills
     * in defaults so none of them starts null.
     */
    public final DrawState drawState;
    public final Factory2 sizeHolder;

    /**
     * Created on the first stroke draw and reused afterwards; selectPaint and R both write to it,
     * so R resets every stroke property it depends on.
     */
    public PaintHolder strokePaint;
    /**
     * Created by selectPaint the first time FillStyle.Fill is requested, then reused by all later
     * fill draws.
     */
    public PaintHolder fillPaint;

    public CanvasPainter() {
        lk0 density = CollectionUtils.DEFAULT_DENSITY;
        LayoutDirection2 direction = LayoutDirection2.Ltr;
        Matrix2 canvas = CanvasFactory.EMPTY;
        // State starts with CollectionUtils.DEFAULT_DENSITY, left-to-right direction, the
        // CanvasFactory.EMPTY canvas and size 0, so the density-based conversions have a density
        // to read from the start.
        DrawState drawState = new DrawState();
        drawState.density = density;
        drawState.layoutDirection = direction;
        drawState.canvas = canvas;
        drawState.size = 0L;
        this.drawState = drawState;
        // c(), y(), getSizeFlags and configurePaint all read the size through this holder, not
        // through drawState.size.
        this.sizeHolder = new Factory2(this);
    }

    @Override
    public final void t(lm2 path, long j, Stroke keyEvents) {
        // Solid-color path: obtainPaint picks the fill or stroke paint from the style, sets color
        // j and uses blend mode 3.
        this.drawState.canvas.r(path, obtainPaint(this, j, keyEvents, 3));
    }

    @Override
    public final float b() {
        return this.drawState.density.b();
    }

    @Override
    public final void K(lm2 path, fs brush, float f, Stroke keyEvents, int i) {
        // Brush path: configurePaint lets the brush set up the paint at alpha f, with no color
        // filter, blend mode i and filter quality 1.
        this.drawState.canvas.r(path, configurePaint(brush, keyEvents, f, null, i, 1));
    }

    @Override
    public final float C(long sp) {
        return Messages.spToPx(sp, this);
    }

    @Override
    public final void P(long color, float radius, long center, Stroke style) {
        // canvas.d receives the radius, the packed center and a solid-color paint with blend mode
        // 3.
        this.drawState.canvas.d(radius, center, obtainPaint(this, color, style, 3));
    }

    @Override
    public final float k() {
        return this.drawState.density.k();
    }

    @Override
    public final float Q(long sp) {
        return Messages.spToPixels(sp, this);
    }

    @Override
    public final long c() {
        return this.sizeHolder.getSize();
    }

    @Override
    public final void R(long color, long start, long end, float width) {
        Matrix2 canvas = this.drawState.canvas;
        // Uses strokePaint directly instead of selectPaint and creates it with style 1, just as
        // selectPaint does, because the width arrives as a float rather than inside an sn3.
        PaintHolder paintHolder2 = this.strokePaint;
        if (paintHolder2 == null) {
            paintHolder2 = FocusChecks.createPaintHolder();
            paintHolder2.setStyle(1);
            this.strokePaint = paintHolder2;
        }
        Paint paint = paintHolder2.paint;

        // The paint's current color passes through ke0.b before it is compared with color, and
        // setColor runs only when the two differ.
        long colorLong = ke0.b(paint.getColor());
        if (!ColorOps.isEqual(colorLong, color)) {
            paintHolder2.setColor(color);
        }
        if (paintHolder2.shader != null) {
            paintHolder2.setShader(null);
        }
        if (!ai1.l(paintHolder2.colorFilter, null)) {
            paintHolder2.setColorFilter(null);
        }
        if (paintHolder2.blendMode != 3) {
            paintHolder2.setBlendMode(3);
        }
        // Width, miter 4, cap 1 and join 0 are forced here because an earlier selectPaint call may
        // have left other values copied from an sn3 style.
        if (paint.getStrokeWidth() != width) {
            paintHolder2.setStrokeWidth(width);
        }
        if (paint.getStrokeMiter() != 4.0f) {
            paint.setStrokeMiter(4.0f);
        }
        if (paintHolder2.getStrokeCap() != 1) {
            paintHolder2.setStrokeCap(1);
        }
        if (paintHolder2.getStrokeJoin() != 0) {
            paintHolder2.setStrokeJoin(0);
        }
        // Filter quality is written as 1 only when bitmap filtering is off; when it is already on,
        // nothing is written.
        if (!paint.isFilterBitmap()) {
            paintHolder2.setFilterQuality(1);
        }
        // start and end reach canvas.o unchanged, together with the prepared stroke paint.
        canvas.o(start, end, paintHolder2);
    }

    @Override
    public final LayoutDirection2 getLayoutDirection() {
        return this.drawState.layoutDirection;
    }

    @Override
    public final int I(float f) {
        return Messages.toRoundedPx(f, this);
    }

    @Override
    public final long V(float dp) {
        // The float is first divided by density through e0, and the quotient is then converted by
        // Messages.toSpFromDp.
        return Messages.toSpFromDp(e0(dp), this);
    }

    public final void drawImage(fb image, zp colorFilter) {
        // Uses the fill paint at full alpha with the given color filter, blend mode 3 and filter
        // quality 1; with no brush, the shader is cleared and the color becomes
        // ColorOps.UNSPECIFIED.
        this.drawState.canvas.f(image, configurePaint(null, FillStyle.Fill, 1.0f, colorFilter, 3, 1));
    }

    @Override
    public final float w(float f) {
        // Scales by density: with b() = 2.0, w(3) = 6.0.
        return b() * f;
    }

    @Override
    public final long u(long j) {
        return Messages.toPxSize(j, this);
    }

    @Override
    public final long N(long j) {
        return Messages.toDpOffset(j, this);
    }

    @Override
    public final void E(fs brush, long j, long j2, long j3, float f, Stroke keyEvents) {
        // j, j2 and j3 each pack two floats, the high 32 bits first and the low 32 bits second;
        // left and top come from j, right and bottom are j plus j2, and j3 supplies the last pair.
        // Example: j = (10, 20) and j2 = (30, 40) give left 10, top 20, right 40, bottom 60.
        this.drawState.canvas.n(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (4294967295L & j)), Float.intBitsToFloat((int) (j2 >> 32)) + Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)) + Float.intBitsToFloat((int) (4294967295L & j)), Float.intBitsToFloat((int) (j3 >> 32)), Float.intBitsToFloat((int) (j3 & 4294967295L)), configurePaint(brush, keyEvents, f, null, 3, 1));
    }

    public static PaintHolder obtainPaint(CanvasPainter canvasPainter, long j, Stroke keyEvents, int i) {
        // Clears any shader so that a brush from an earlier configurePaint call does not carry
        // into this solid-color draw, then applies blend mode i.
        PaintHolder selectPaint = canvasPainter.selectPaint(keyEvents);
        Paint paint = selectPaint.paint;
        if (!ColorOps.isEqual(ke0.b(paint.getColor()), j)) {
            selectPaint.setColor(j);
        }
        if (selectPaint.shader != null) {
            selectPaint.setShader(null);
        }
        if (!ai1.l(selectPaint.colorFilter, null)) {
            selectPaint.setColorFilter(null);
        }
        if (selectPaint.blendMode != i) {
            selectPaint.setBlendMode(i);
        }
        if (!paint.isFilterBitmap()) {
            selectPaint.setFilterQuality(1);
        }
        return selectPaint;
    }

    @Override
    public final void b0(fb image, long size, long topLeft, long bottomRight, float alpha, zp colorFilter, int filterQuality) {
        // Draws with the fill paint at the given alpha, color filter and filter quality; size,
        // topLeft and bottomRight reach canvas.h unchanged.
        this.drawState.canvas.h(image, size, topLeft, bottomRight, configurePaint(null, FillStyle.Fill, alpha, colorFilter, 3, filterQuality));
    }

    @Override
    public final Factory2 y() {
        return this.sizeHolder;
    }

    @Override
    public final void p(long j, long j2, long j3, long j4, Stroke keyEvents) {
        // Same unpacking as E, but left and top come from j2, the size is in j3, j4 is the final
        // pair and the color is j.
        this.drawState.canvas.n(Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (4294967295L & j2)), Float.intBitsToFloat((int) (j3 >> 32)) + Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j3 & 4294967295L)) + Float.intBitsToFloat((int) (4294967295L & j2)), Float.intBitsToFloat((int) (j4 >> 32)), Float.intBitsToFloat((int) (j4 & 4294967295L)), obtainPaint(this, j, keyEvents, 3));
    }

    @Override
    public final float e0(float px) {
        // Inverse of w: with b() = 2.0, e0(6) = 3.0; a density of 0 gives Infinity or NaN under
        // float division.
        return px / b();
    }

    @Override
    public final float d0(int i) {
        // The int is promoted to float before dividing, so with b() = 2.0, d0(3) is 1.5, not 1.
        return i / b();
    }

    @Override
    public final void z(long color, float startAngle, float sweepAngle, long j3, long j4, sn3 style) {
        // The arc bounds run from j3 (left, top) to j3 + j4 (right, bottom), and the start and
        // sweep angles pass through unchanged.
        this.drawState.canvas.k(Float.intBitsToFloat((int) (j3 >> 32)), Float.intBitsToFloat((int) (j3 & 4294967295L)), Float.intBitsToFloat((int) (j4 >> 32)) + Float.intBitsToFloat((int) (j3 >> 32)), Float.intBitsToFloat((int) (j4 & 4294967295L)) + Float.intBitsToFloat((int) (j3 & 4294967295L)), startAngle, sweepAngle, obtainPaint(this, color, style, 3));
    }

    public final PaintHolder configurePaint(fs brush, Stroke keyEvents, float f, zp colorFilter, int i, int i2) {
        PaintHolder selectPaint = selectPaint(keyEvents);
        // With a brush, f, the current size and the paint go to brush.a, and the shader, color and
        // alpha writes below are skipped.
        if (brush != null) {
            brush.a(f, this.sizeHolder.getSize(), selectPaint);
        } else {
            Paint paint = selectPaint.paint;
            if (selectPaint.shader != null) {
                selectPaint.setShader(null);
            }

            // Without a brush, the color becomes ColorOps.UNSPECIFIED and f is applied as alpha
            // instead.
            long colorLong = ke0.b(paint.getColor());
            long colorLong2 = ColorOps.UNSPECIFIED;
            if (!ColorOps.isEqual(colorLong, colorLong2)) {
                selectPaint.setColor(colorLong2);
            }
            // Alpha is compared on a 0..1 scale: a stored alpha of 255 reads as 1.0, so f = 1.0
            // causes no write.
            if ((paint.getAlpha() / 255.0f) != f) {
                selectPaint.setAlpha(f);
            }
        }
        if (!ai1.l(selectPaint.colorFilter, colorFilter)) {
            selectPaint.setColorFilter(colorFilter);
        }
        if (selectPaint.blendMode != i) {
            selectPaint.setBlendMode(i);
        }

        Paint paint2 = selectPaint.paint;
        // Bitmap filtering counts as 1 when on and 0 when off, so i2 = 1 with filtering on skips
        // the write, while any i2 other than 0 or 1 is always written.
        if ((paint2.isFilterBitmap() ? 1 : 0) != i2) {
            selectPaint.setFilterQuality(i2);
        }
        return selectPaint;
    }

    /** Returns the fill or stroke paint for the given style, creating it on first use. */
    public final PaintHolder selectPaint(Stroke keyEvents) {
        // When ai1.l matches the style with FillStyle.Fill, fillPaint is used, created with style
        // 0; an sn3 gets strokePaint, and any other Stroke throws NoWhenBranchMatchedException.
        if (ai1.l(keyEvents, FillStyle.Fill)) {
            PaintHolder fill = this.fillPaint;
            if (fill == null) {
                fill = FocusChecks.createPaintHolder();
                fill.setStyle(0);
                this.fillPaint = fill;
            }
            return fill;
        }
        if (!(keyEvents instanceof sn3)) {
            throw new NoWhenBranchMatchedException();
        }
        PaintHolder stroke = this.strokePaint;
        if (stroke == null) {
            stroke = FocusChecks.createPaintHolder();
            stroke.setStyle(1);
            this.strokePaint = stroke;
        }
        // Each sn3 field is copied only when it differs: l becomes the stroke width, n the cap, m
        // the miter and o the join.
        Paint paint = stroke.paint;
        float strokeWidth = paint.getStrokeWidth();
        sn3 style = (sn3) keyEvents;
        float width = style.l;
        if (strokeWidth != width) {
            stroke.setStrokeWidth(width);
        }
        int cap = stroke.getStrokeCap();
        int wantedCap = style.n;
        if (cap != wantedCap) {
            stroke.setStrokeCap(wantedCap);
        }
        float strokeMiter = paint.getStrokeMiter();
        float miter = style.m;
        if (strokeMiter != miter) {
            paint.setStrokeMiter(miter);
        }
        int join = stroke.getStrokeJoin();
        int wantedJoin = style.o;
        if (join == wantedJoin) {
            return stroke;
        }
        stroke.setStrokeJoin(wantedJoin);
        return stroke;
    }

    @Override
    public final void v(long j, long j2, long j3, Stroke keyEvents, int i) {
        // j2 gives left and top, j2 + j3 gives right and bottom, and the rectangle is drawn in
        // color j with blend mode i.
        this.drawState.canvas.g(Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)), Float.intBitsToFloat((int) (j3 >> 32)) + Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j3 & 4294967295L)) + Float.intBitsToFloat((int) (j2 & 4294967295L)), obtainPaint(this, j, keyEvents, i));
    }

    public final long getSizeFlags() {
        // Reads the size from sizeHolder and passes it through MovieComposables.halveSize.
        return MovieComposables.halveSize(this.sizeHolder.getSize());
    }

    /** drawLayer: the stand-in draws no graphics layer. */
    public final void drawLayer(GraphicsLayerRef layer, LayerOptions options) {
    }
}

/*
 * Draws a vector image tree onto a Canvas. drawGroup walks the groups recursively, combining each
 * group's local matrix with its parent's, and renders each path as a clip, a fill or a stroke
 * scaled from the viewport to the target width and height. The fill and stroke Path objects, the
 * PathMeasure and the two Paints are scratch state reused for every path, so each draw overwrites
 * the previous one. The copy constructor rebuilds the group tree into a fresh name map, and the
 * alpha accessors convert between a 0 to 255 int and a 0 to 1 float.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Shader;

import java.util.ArrayList;

public final class VectorRenderer {
    public Boolean autoMirrored;
    /**
     * Overall opacity from 0 to 255; it starts fully opaque at 255.
     */
    public int rootAlpha;
    /**
     * Passed to the copied group tree by the copy constructor, which also maps rootName to the new
     * renderer when that name is set.
     */
    public final CompactMap nameMap;
    public String rootName;
    public final Matrix renderMatrix;
    public final VectorGroup rootGroup;
    public float baseWidth;
    public float baseHeight;
    /**
     * drawGroup divides the target width and height by these to get the pixel scale, so they need
     * values before drawing.
     */
    public float viewportWidth;
    public float viewportHeight;
    /**
     * Rebuilt from each path's nodes, then trimmed in place when trimming is active.
     */
    public final Path fillPath;
    /**
     * Holds the transformed copy of fillPath, which is what actually gets clipped, filled or
     * stroked.
     */
    public final Path strokePath;
    /**
     * Created on the first trimmed path and reused afterwards.
     */
    public PathMeasure pathMeasure;
    /**
     * The fill and stroke paints are created lazily with the anti-alias flag (1) and reused for
     * every path.
     */
    public Paint fillPaint;
    public Paint strokePaint;

    public static final Matrix identityMatrix = new Matrix();

    public VectorRenderer() {
        this.renderMatrix = new Matrix();
        this.baseWidth = 0.0f;
        this.baseHeight = 0.0f;
        this.viewportWidth = 0.0f;
        this.viewportHeight = 0.0f;
        this.rootAlpha = 255;
        this.rootName = null;
        this.autoMirrored = null;
        this.nameMap = new CompactMap(0);
        this.rootGroup = new VectorGroup();
        this.fillPath = new Path();
        this.strokePath = new Path();
    }

    /**
     * Draws a group and all its descendants depth first in child order; currentMatrix is the
     * accumulated transform of the enclosing groups, and w and h are the target pixel size.
     */
    public final void drawGroup(VectorGroup currentGroup, Matrix currentMatrix, Canvas canvas, int w, int h) {
        ArrayList children = currentGroup.children;
        Matrix localMatrix = currentGroup.stackedMatrix;
        // The stacked matrix becomes the parent matrix times the local one, so a child's own
        // transform applies before its ancestors' transforms.
        localMatrix.set(currentMatrix);
        Matrix localMatrix2 = currentGroup.stackedMatrix;
        localMatrix2.preConcat(currentGroup.localMatrix);
        // Clips added by clip-path children stay in force for the remaining children of this group
        // and are removed by the matching restore.
        canvas.save();
        for (int i = 0; i < children.size(); i++) {
            VectorNode drawable = (VectorNode) children.get(i);
            if (drawable instanceof VectorGroup) {
                drawGroup((VectorGroup) drawable, localMatrix2, canvas, w, h);
            } else if (drawable instanceof VectorPath) {
                VectorPath path = (VectorPath) drawable;
                // Per-axis scale from viewport to pixels: a 24 by 24 viewport drawn at 48 by 72
                // gives 2 and 3, and min (2) is later used for stroke width.
                float f = w / this.viewportWidth;
                float f2 = h / this.viewportHeight;
                float min = Math.min(f, f2);
                Matrix localMatrix3 = this.renderMatrix;
                localMatrix3.set(localMatrix2);
                // postScale applies the viewport scale after all group transforms, mapping path
                // coordinates straight to pixels.
                localMatrix3.postScale(f, f2);
                // Estimates the group transform's scale from how it maps the unit vectors (0,1)
                // and (1,0): the absolute cross product divided by the longer mapped vector. A
                // uniform scale of 2 maps them to (0,2) and (2,0), giving |0*0 - 2*2| / 2 = 2.
                float[] vectors = {0.0f, 1.0f, 1.0f, 0.0f};
                localMatrix2.mapVectors(vectors);
                float lengthA = (float) Math.hypot(vectors[0], vectors[1]);
                float lengthB = (float) Math.hypot(vectors[2], vectors[3]);
                float f3 = (vectors[0] * vectors[3]) - (vectors[1] * vectors[2]);
                float maxLength = Math.max(lengthA, lengthB);
                float matrixScale = 0.0f;
                if (maxLength > 0.0f) {
                    matrixScale = Math.abs(f3) / maxLength;
                }
                // A transform that collapses paths to zero area, or maps both vectors to zero
                // length, skips the path entirely.
                if (!(matrixScale == 0.0f)) {
                    Path path2 = this.fillPath;
                    path2.reset();
                    PathNode[] pathNodes = path.nodes;
                    if (pathNodes != null) {
                        PathNode.toPath(pathNodes, path2);
                    }
                    Path path3 = this.strokePath;
                    path3.reset();
                    // CopyWrapper paths only intersect the canvas clip with the transformed path;
                    // they draw nothing and ignore trim and paint settings.
                    if (path instanceof CopyWrapper) {
                        path3.setFillType(path.fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                        path3.addPath(path2, localMatrix3);
                        canvas.clipPath(path3);
                    } else {
                        FullVectorPath fullPath = (FullVectorPath) path;
                        float f4 = fullPath.trimPathStart;
                        // Trimming runs only when start is not 0 or end is not 1; start and end
                        // are shifted by the offset and wrapped with % 1. With start 0.3, end 0.9
                        // and offset 0.3 the range becomes 0.6 to 0.2, so the segment wraps: from
                        // 0.6 of the length to the end, then from 0 to 0.2.
                        if (f4 != 0.0f || fullPath.trimPathEnd != 1.0f) {
                            float f5 = fullPath.trimPathOffset;
                            float f6 = (f4 + f5) % 1.0f;
                            float f7 = (fullPath.trimPathEnd + f5) % 1.0f;
                            if (this.pathMeasure == null) {
                                this.pathMeasure = new PathMeasure();
                            }
                            this.pathMeasure.setPath(path2, false);
                            float length = this.pathMeasure.getLength();
                            float f8 = f6 * length;
                            float f9 = f7 * length;
                            path2.reset();
                            if (f8 > f9) {
                                this.pathMeasure.getSegment(f8, length, path2, true);
                                this.pathMeasure.getSegment(0.0f, f9, path2, true);
                            } else {
                                this.pathMeasure.getSegment(f8, f9, path2, true);
                            }
                            path2.rLineTo(0.0f, 0.0f);
                        }
                        path3.addPath(path2, localMatrix3);
                        ComplexColor fillColor = fullPath.fillColor;
                        // A paint pass runs only when a shader exists or the color int is
                        // non-zero, so a color of 0 with no shader skips it.
                        if (fillColor.shader != null || fillColor.color != 0) {
                            if (this.fillPaint == null) {
                                Paint paint = new Paint(1);
                                this.fillPaint = paint;
                                paint.setStyle(Paint.Style.FILL);
                            }
                            Paint paint2 = this.fillPaint;
                            Shader shader = fillColor.shader;
                            if (shader != null) {
                                shader.setLocalMatrix(localMatrix3);
                                paint2.setShader(shader);
                                // With a shader, alpha comes from fillAlpha alone; for example,
                                // 0.5 rounds to 128.
                                paint2.setAlpha(Math.round(fullPath.fillAlpha * 255.0f));
                            } else {
                                paint2.setShader(null);
                                paint2.setAlpha(255);
                                int i2 = fillColor.color;
                                float f10 = fullPath.fillAlpha;
                                PorterDuff.Mode mode = TintedVectorDrawable.DEFAULT_TINT_MODE;
                                // Without a shader, fillAlpha scales the color's own alpha and
                                // keeps its RGB bits: a color alpha of 128 with fillAlpha 0.5
                                // gives (int) 64, so 0x80FF0000 becomes 0x40FF0000.
                                paint2.setColor((i2 & 16777215) | (((int) (Color.alpha(i2) * f10)) << 24));
                            }
                            paint2.setColorFilter(null);
                            // Fill type 0 selects non-zero winding and any other value selects
                            // even-odd.
                            path3.setFillType(fullPath.fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                            canvas.drawPath(path3, paint2);
                        }
                        ComplexColor strokeColor = fullPath.strokeColor;
                        if (strokeColor.shader != null || strokeColor.color != 0) {
                            if (this.strokePaint == null) {
                                Paint paint3 = new Paint(1);
                                this.strokePaint = paint3;
                                paint3.setStyle(Paint.Style.STROKE);
                            }
                            Paint paint4 = this.strokePaint;
                            Paint.Join join = fullPath.strokeLineJoin;
                            // Join and cap are applied only when set, so a null keeps whatever the
                            // reused paint last had.
                            if (join != null) {
                                paint4.setStrokeJoin(join);
                            }
                            Paint.Cap cap = fullPath.strokeLineCap;
                            if (cap != null) {
                                paint4.setStrokeCap(cap);
                            }
                            paint4.setStrokeMiter(fullPath.strokeMiterLimit);
                            Shader shader2 = strokeColor.shader;
                            if (shader2 != null) {
                                shader2.setLocalMatrix(localMatrix3);
                                paint4.setShader(shader2);
                                paint4.setAlpha(Math.round(fullPath.strokeAlpha * 255.0f));
                            } else {
                                paint4.setShader(null);
                                paint4.setAlpha(255);
                                int i3 = strokeColor.color;
                                float f11 = fullPath.strokeAlpha;
                                PorterDuff.Mode mode2 = TintedVectorDrawable.DEFAULT_TINT_MODE;
                                paint4.setColor((i3 & 16777215) | (((int) (Color.alpha(i3) * f11)) << 24));
                            }
                            paint4.setColorFilter(null);
                            // Stroke width scales with the smaller viewport axis scale times the
                            // transform scale: width 1, min 2 and matrixScale 1.5 give 3 pixels.
                            paint4.setStrokeWidth(fullPath.strokeWidth * (min * matrixScale));
                            canvas.drawPath(path3, paint4);
                        }
                    }
                }
            }
        }
        canvas.restore();
    }

    /**
     * Alpha as a fraction: setAlpha(0.5f) stores (int) 127.5 = 127, which reads back as about
     * 0.498, and values outside 0 to 1 are stored without clamping.
     */
    public float getAlpha() {
        return getRootAlpha() / 255.0f;
    }

    public int getRootAlpha() {
        return this.rootAlpha;
    }

    public void setAlpha(float f) {
        setRootAlpha((int) (f * 255.0f));
    }

    public void setRootAlpha(int i) {
        this.rootAlpha = i;
    }

    /**
     * Copies another renderer: the group tree is copied into a new name map, the scratch paths are
     * copied, the paints and the path measure start unset, and the root name, if any, maps to this
     * new renderer.
     */
    public VectorRenderer(VectorRenderer that) {
        this.renderMatrix = new Matrix();
        this.baseWidth = 0.0f;
        this.baseHeight = 0.0f;
        this.viewportWidth = 0.0f;
        this.viewportHeight = 0.0f;
        this.rootAlpha = 255;
        this.rootName = null;
        this.autoMirrored = null;
        CompactMap nameMap = new CompactMap(0);
        this.nameMap = nameMap;
        this.rootGroup = new VectorGroup(that.rootGroup, nameMap);
        this.fillPath = new Path(that.fillPath);
        this.strokePath = new Path(that.strokePath);
        this.baseWidth = that.baseWidth;
        this.baseHeight = that.baseHeight;
        this.viewportWidth = that.viewportWidth;
        this.viewportHeight = that.viewportHeight;
        this.rootAlpha = that.rootAlpha;
        String name = that.rootName;
        this.rootName = name;
        if (name != null) {
            nameMap.put(name, this);
        }
        this.autoMirrored = that.autoMirrored;
    }
}

/*
 * Runs once per paragraph and appends that paragraph's part of a selection highlight to a shared
 * path. It maps the global start and end into the paragraph's local offsets, checks them, asks the
 * layout for the selection path, shifts the path by the layout's top offset and then by the
 * paragraph's vertical offset, and adds the result to the holder's path.
 */
package app.core;

import kotlin.Unit;
import android.graphics.Matrix;
import android.graphics.Path;

public final class SelectionPathFunction extends LambdaBase implements UnaryCallback {
    public final CanvasHolder pathTarget;
    /**
     * Global character offsets across all paragraphs, converted per paragraph in invoke.
     */
    public final int start;
    public final int end;

    public SelectionPathFunction(CanvasHolder canvasHolder, int i, int i2) {
        super(1);
        this.pathTarget = canvasHolder;
        this.start = i;
        this.end = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        ParagraphInfo paragraphEntry = (ParagraphInfo) obj;
        ParagraphImpl paragraph = paragraphEntry.paragraph;
        int iOffsetOf = paragraphEntry.toLocalIndex(this.start);
        int iOffsetOf2 = paragraphEntry.toLocalIndex(this.end);
        CharSequence charSequence = paragraph.text;
        // Valid local bounds satisfy 0 <= start <= end <= text length; e.g. with 10 characters,
        // start 4 and end 12 fails and builds the out-of-range message.
        if (iOffsetOf < 0 || iOffsetOf > iOffsetOf2 || iOffsetOf2 > charSequence.length()) {
            Preconditions2.check(FormatSupport.format("start(", iOffsetOf, ") or end(", iOffsetOf2, ") is out of range [0..").append(charSequence.length()).append("], or start > end!").toString());
        }
        Path path = new Path();
        LayoutWrapper textStyleHolder = paragraph.layout;
        textStyleHolder.getSelectionPath(iOffsetOf, iOffsetOf2, path);
        int i = textStyleHolder.topOffset;
        // The top offset is applied only when it is non-zero and the path has content.
        boolean z = i != 0;
        if (z) {
            if (!path.isEmpty()) {
                path.offset(0.0f, i);
            }
        }
        float f3 = paragraphEntry.yOffset;
        // Packs the (0, yOffset) pair into one long and unpacks it for the translation.
        long jFloatToRawIntBits = ((long) Float.floatToRawIntBits(0.0f) << 32) | (4294967295L & Float.floatToRawIntBits(f3));
        Matrix matrix = new Matrix();
        // The unpacked x is always 0 and y is yOffset, so the matrix only shifts the path
        // vertically.
        float f = Float.intBitsToFloat((int) (jFloatToRawIntBits >> 32));
        float f2 = Float.intBitsToFloat((int) (jFloatToRawIntBits & 4294967295L));
        matrix.setTranslate(f, f2);
        path.transform(matrix);
        // Added at zero offset because the paragraph translation is already applied to path.
        this.pathTarget.path.addPath(path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
        return Unit.INSTANCE;
    }
}

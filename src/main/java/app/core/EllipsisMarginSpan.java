/*
 * Draws nothing and reserves no margin width. When the span starts on the layout's last line and
 * that line is ellipsized, it translates the canvas right by the sum of two offsets read from
 * DatabaseScope, so drawing that follows on this canvas is shifted.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int dir, int top, int baseline, int bottom, CharSequence charSequence, int spanStart, int spanEnd, boolean first, Layout layout) {

        // Without a layout or paint no line or ellipsis metrics can be read, so the method does
        // nothing.
        if(layout == null || paint == null)
            return;
         int line = layout.getLineForOffset(spanStart);

         // Only the last line is handled: in a 3-line layout the line count is 3, so only a span
         // starting on line index 2 passes.
         if(line== layout.getLineCount()-1) {
             TextLayoutConfig config = TextLayoutDefaults.DEFAULT;
             if(layout.getEllipsisCount(line)>0) {
                 float ellipsisStart = DatabaseScope.getEllipsisStart(layout, line, paint);
                 float ellipsisEnd = DatabaseScope.getEllipsisEnd(layout, line, paint);
                 float total= ellipsisEnd+ellipsisStart;
                 // A zero sum needs no shift, so the canvas is left untouched.
                 if(total==0.0)
                     return;
                 Intrinsics.checkNotNull(canvas);
                 canvas.translate(total, 0.0F);
             }
         }

    }

    @Override
    public final int getLeadingMargin(boolean z) {
        // Zero width leaves text positions unchanged; the only effect comes from the translate in
        // drawLeadingMargin.
        return 0;
    }
}

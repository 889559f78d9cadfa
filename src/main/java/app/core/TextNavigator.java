/*
 * Page-wise text navigation on top of NavigatorBase. following and preceding take a page as the
 * width of node's bounds and move that distance horizontally from the line holding the current
 * offset, using layoutResult. They pass the resulting start and end offsets to getRange.
 * getLineEdge converts a line index to an offset according to paragraph direction. node and
 * layoutResult must be assigned before navigation, or Kotlin's uninitialized-property exception is
 * thrown. The static helpers compose text, a clickable text button and a URL image.
 */
package app.core;

public final class TextNavigator extends NavigatorBase {
    public LayoutNode node;
    public LayoutResult layoutResult;
    public static TextNavigator instance;
    public static final LayoutDirection ltrDirection = LayoutDirection.Ltr;
    public static final LayoutDirection rtlDirection = LayoutDirection.Rtl;

    /**
     * Returns null for empty text, for current at or past the end, and when the node's bounds
     * throw IllegalStateException.
     */
    @Override
    public final int[] following(int current) {
        if (getText().length() <= 0) {
            return null;
        }
        if (current >= getText().length()) {
            return null;
        }
        // Page extent taken from the node's bounds; unavailable bounds end the iteration.
        int pageSize;
        try {
            LayoutNode layoutNode = this.node;
            if (layoutNode == null) {
                Intrinsics.throwUninitializedPropertyAccessException("node");
                throw null;
            }
            Bounds bounds = layoutNode.getBounds();
            pageSize = Math.round(bounds.right - bounds.left);
        } catch (IllegalStateException unused) {
            return null;
        }
        // Negative offsets start from 0.
        if (current <= 0) {
            current = 0;
        }
        LayoutResult layoutResult = this.layoutResult;
        if (layoutResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        int lineForOffset = layoutResult.layout.getLineForOffset(current);
        LayoutResult layoutResult2 = this.layoutResult;
        if (layoutResult2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        // Target position: the current line's left edge shifted forward by one page width.
        float lineLeft = layoutResult2.layout.getLineLeft(lineForOffset) + pageSize;
        LayoutResult layoutResult3 = this.layoutResult;
        if (layoutResult3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        TextLayout textLayout = layoutResult3.layout;
        // While the target lies left of the last line's left edge, the end comes from the offset
        // at the target, stepped back one and passed to getLineEdge; otherwise the range runs to
        // the last line's edge. Both branches add 1 to getLineEdge, which for a matching direction
        // turns the line end minus one back into the line end.
        if (lineLeft < textLayout.getLineLeft(textLayout.lineCount - 1)) {
            LayoutResult layoutResult5 = this.layoutResult;
            if (layoutResult5 != null) {
                return getRange(current, getLineEdge(layoutResult5.layout.getOffsetForHorizontal(lineLeft) - 1, ltrDirection) + 1);
            }
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        LayoutResult layoutResult4 = this.layoutResult;
        if (layoutResult4 != null) {
            return getRange(current, getLineEdge(layoutResult4.layout.lineCount - 1, ltrDirection) + 1);
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
        throw null;
    }

    /**
     * Mirror of following: returns null for empty text, for current at or before 0, or when the
     * bounds are unavailable.
     */
    @Override
    public final int[] preceding(int current) {
        if (getText().length() <= 0) {
            return null;
        }
        if (current <= 0) {
            return null;
        }
        int pageSize;
        try {
            LayoutNode layoutNode = this.node;
            if (layoutNode == null) {
                Intrinsics.throwUninitializedPropertyAccessException("node");
                throw null;
            }
            Bounds bounds = layoutNode.getBounds();
            pageSize = Math.round(bounds.right - bounds.left);
        } catch (IllegalStateException unused) {
            return null;
        }
        // Offsets past the text end are clamped to its length.
        int length = getText().length();
        if (length <= current) {
            current = length;
        }
        LayoutResult layoutResult = this.layoutResult;
        if (layoutResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        int lineForOffset = layoutResult.layout.getLineForOffset(current);
        LayoutResult layoutResult2 = this.layoutResult;
        if (layoutResult2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        // Moves back one page width from the current line's left edge.
        float lineLeft = layoutResult2.layout.getLineLeft(lineForOffset) - pageSize;
        int offsetForHorizontal = 0;
        // A target at or left of 0 keeps the start offset at 0 without asking the layout.
        if (lineLeft > 0.0f) {
            LayoutResult layoutResult3 = this.layoutResult;
            if (layoutResult3 != null) {
                offsetForHorizontal = layoutResult3.layout.getOffsetForHorizontal(lineLeft);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
        }
        // At the very end of the text, the start moves forward one when it is below the current
        // line index. Example: current equals length, lineForOffset is 4 and the offset is 2, so
        // the start becomes 3.
        if (current == getText().length() && offsetForHorizontal < lineForOffset) {
            offsetForHorizontal++;
        }
        // The start edge is resolved with Rtl, so a line whose paragraph is not Rtl yields its
        // start offset.
        return getRange(getLineEdge(offsetForHorizontal, rtlDirection), current);
    }

    /**
     * If the line's direction differs from the given one, returns the start offset of line index. If it
     * matches, returns the line end for index minus one.
     */
    public final int getLineEdge(int index, LayoutDirection layoutDirection) {
        LayoutResult layoutResult = this.layoutResult;
        if (layoutResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        // Paragraph direction is read at the line's start offset, so a line is judged by the
        // paragraph its first character belongs to.
        if (layoutDirection != layoutResult.paragraphDirection(layoutResult.getLineStart(index))) {
            LayoutResult layoutResult2 = this.layoutResult;
            if (layoutResult2 != null) {
                return layoutResult2.getLineStart(index);
            }
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        LayoutResult layoutResult3 = this.layoutResult;
        if (layoutResult3 != null) {
            return layoutResult3.layout.getLineEnd(index, false) - 1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
        throw null;
    }

    /** Text under another holder name. */
    public static void text(String text, Modifier2 modifier, TextStyleSpec style, int overflow, boolean softWrap, int maxLines,
            int minLines, ComposerImpl composer, int changed, int defaults) {
        TextKit.Text(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, changed, defaults);
    }

    /** The app's text button: its label in a focusable, clickable box. */
    public static void actionButton(String label, Action2 onClick, Modifier2 modifier, boolean primary, boolean compact,
            boolean wide, ComposerImpl composer, int changed, int defaults) {
        // A null modifier falls back to BaseModifier.INSTANCE before the click element is appended
        // to it.
        Modifier2 m = modifier == null ? BaseModifier.INSTANCE : modifier;
        // startNode and composer.end(true) bracket the label, so the Text call must stay between
        // them.
        NodeUpdates.startNode(composer, Boxes.measurePolicy(Alignments.CENTER, false),
                m.then(new androidx.compose.foundation.CombinedClickableElement(null, onClick, null)));
        // The label is drawn on a single line without soft wrap, with the default modifier and
        // style.
        TextKit.Text(label, null, null, 0, false, 1, 0, composer, 0, 0);
        composer.end(true);
    }

    /** The app's backdrop: the image at url filling its box. */
    public static void backdropImage(String url, Modifier2 modifier, ComposerImpl composer, int changed) {
        // A null modifier is replaced by a fallback from androidx.compose.foundation.layout.
        ComposeKit.Image(url, null, modifier == null ? androidx.compose.foundation.layout.a.c : modifier, null, null, 1f, null,
                composer, 0, 0);
    }
}

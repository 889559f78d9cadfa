/*
 * Describes one selectable text item: its anchor, cursor, start and end, bounds, line and offset,
 * and range. It can also run an action per segment and build a layout for a range.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public interface SelectionProvider {
    SelectionInfo getAnchor();

    SelectionInfo getCursor();

    SelectionBounds getBounds();

    int getCount();

    SelectionInfo getEnd();

    void forEachSegment(Function1 action);

    int getLine();

    int getOffset();

    SelectionInfo getStart();

    boolean hasSelection();

    boolean isSameAs(SelectionProvider other);

    SelectionRange getRange();

    LongKeyMap createLayout(SelectionRange range);
}

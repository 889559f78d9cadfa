package app.core;

/**
 * Names three text positions: the cursor and the two selection ends.
 */
public enum CursorField {
    Cursor,
    SelectionStart,
    SelectionEnd
}

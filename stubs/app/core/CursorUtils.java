package app.core;

// Stand-in for Room's statement column lookup (the SQL column-index helpers).

public final class CursorUtils {
    private CursorUtils() {
    }

    /** Compose text's resolveDefaults, merged here, as MinLinesConstrainer calls it: the style laid out in the given direction. */
    public static LayoutState resolve(LayoutState style, LayoutDirection2 layoutDirection) {
        LayoutState resolved = new LayoutState();
        resolved.value = style.value;
        resolved.generation = style.generation;
        resolved.density = style.density;
        resolved.textStyle = style.textStyle;
        resolved.typeface = style.typeface;
        resolved.layoutDirection = layoutDirection;
        return resolved;
    }

    /** The index of the named result column, or -1 when the statement has no such column. */
    public static int getColumnIndex(SQLitePreparedStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            // This single pass takes the first column that matches either form, while Room looks
            // for the plain name across all columns before trying the backquoted one.
            if (name.equals(column) || ("`" + name + "`").equals(column)) {
                return i;
            }
        }
        return -1;
    }

    public static int getColumnIndexOrThrow(SQLitePreparedStatement statement, String name) {
        int index = getColumnIndex(statement, name);
        if (index < 0) {
            throw new IllegalArgumentException("Column '" + name + "' does not exist in: " + statement.sql);
        }
        return index;
    }

    public static int columnIndex(SQLitePreparedStatement statement, String name) {
        return getColumnIndexOrThrow(statement, name);
    }

    /** Stands in for Compose foundation's Spacer: an empty node that only takes room. */
    public static void Spacer(ComposerImpl composer, Modifier2 modifier) {
        NodeUpdates.leaf(composer, null, modifier);
    }
}

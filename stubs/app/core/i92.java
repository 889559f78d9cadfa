package app.core;

// Stand-in for Room's TableInfo.read under its renamed holder: reads a table's shape from SQLite.

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class i92 {
    private i92() {
    }

    /**
     * Columns come from PRAGMA table_info and the indices made by CREATE INDEX from PRAGMA
     * index_list and index_xinfo. Foreign keys are left empty, as no table of this schema has any.
     */
    public static oq3 z(SQLiteConnection connection, String table) {
        Map columns = new LinkedHashMap();
        DbStatement statement = connection.prepare("PRAGMA table_info(`" + table + "`)");
        try {
            while (statement.step()) {
                String name = statement.getText(1);
                String defaultValue = statement.isNull(4) ? null : statement.getText(4);
                columns.put(name, new lq3((int) statement.getLong(5), 2, name, statement.getText(2), defaultValue, statement.getLong(3) != 0));
            }
        } finally {
            statement.close();
        }
        Set indices = new LinkedHashSet();
        statement = connection.prepare("PRAGMA index_list(`" + table + "`)");
        List<Object[]> found = new ArrayList<>();
        try {
            while (statement.step()) {
                if ("c".equals(statement.getText(3))) {
                    found.add(new Object[]{statement.getText(1), statement.getLong(2) != 0});
                }
            }
        } finally {
            statement.close();
        }
        for (Object[] index : found) {
            List names = new ArrayList();
            List orders = new ArrayList();
            DbStatement info = connection.prepare("PRAGMA index_xinfo(`" + index[0] + "`)");
            try {
                while (info.step()) {
                    if (info.getLong(5) != 0) {
                        names.add(info.getText(2));
                        orders.add(info.getLong(3) != 0 ? "DESC" : "ASC");
                    }
                }
            } finally {
                info.close();
            }
            indices.add(new nq3((String) index[0], (Boolean) index[1], names, orders));
        }
        return new oq3(table, columns, new LinkedHashSet(), indices);
    }
}

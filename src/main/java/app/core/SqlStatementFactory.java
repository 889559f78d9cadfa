/*
 * Chooses a statement type by the first keyword of the SQL. After whitespace and comments are
 * skipped, a statement starting with PRA, SEL or WIT becomes a SelectStatement with empty binding
 * arrays. Anything else, including text where no keyword is found, becomes an OtherStatement.
 * close closes the wrapped database.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;
import java.io.IOException;
import java.util.Locale;

/**
 * Creates statements for a database; read statements (PRAGMA, SELECT, WITH) get empty bindings.
 */
public final class SqlStatementFactory implements DriverConnection {
  public final SQLiteDatabase database;

  public SqlStatementFactory(SQLiteDatabase database) {
    RuntimeChecks.checkNotNullParameter(database, "db");
    this.database = database;
  }

  @Override
  public final SqlStatement compileStatement(String sql) {
    RuntimeChecks.checkNotNullParameter(sql, "sql");
    SQLiteDatabase database = this.database;

    RuntimeChecks.checkNotNullParameter(database, "db");
    // Locale.ROOT keeps upper-casing independent of the device language.
    String upperSql = Strings.trim(sql).toString().toUpperCase(Locale.ROOT);
    RuntimeChecks.checkNotNullExpressionValue(upperSql, "toUpperCase(...)");
    // Stopping two characters short lets the scan read charAt(i + 1) safely, and it needs at least
    // three characters; shorter text never sets start.
    int limit = upperSql.length() - 2;
    int start = -1;
    // Find the first character that is not whitespace or part of a comment.
    if (limit >= 0) {
      int i = 0;
      scan:
      while (i < limit) {
        char c = upperSql.charAt(i);
        // Characters that RuntimeChecks.compare ranks at or below 32, the space code, are skipped
        // as whitespace.
        if (RuntimeChecks.compare(c, 32) > 0) {
          if (c != '-') {
            if (c == '/') {
              int j = i + 1;
              if (upperSql.charAt(j) == '*') {
                int next;
                do {
                  j++;
                  j = Strings.indexOf(upperSql, '*', j, 4);
                  if (j < 0) {
                    break scan;
                  }
                  next = j + 1;
                } while (next < limit && upperSql.charAt(next) != '/');
                i = j + 2;
                continue;
              }
            }
            start = i;
            break;
          }
          if (upperSql.charAt(i + 1) != '-') {
            start = i;
            break;
          }
          i += 2;
          // A line comment is skipped to its newline. For example, "-- X\nSELECT 1" jumps to index
          // 4, steps to 5 and takes SEL.
          i = Strings.indexOf(upperSql, '\n', i, 4);
          if (i < 0) {
            break;
          }
        }
        i++;
      }
    }
    String prefix;
    if (start >= 0 && start <= upperSql.length()) {
      prefix = upperSql.substring(start, Math.min(start + 3, upperSql.length()));
      RuntimeChecks.checkNotNullExpressionValue(prefix, "substring(...)");
    } else {
      prefix = null;
    }
    if (prefix == null) {
      return new OtherStatement(database, sql);
    }
    if (prefix.equals("PRA") || prefix.equals("SEL") || prefix.equals("WIT")) {
      SelectStatement statement = new SelectStatement(database, sql);
      statement.bindingTypes = new int[0];
      statement.longBindings = new long[0];
      statement.doubleBindings = new double[0];
      statement.stringBindings = new String[0];
      statement.blobBindings = new byte[0][];
      return statement;
    }
    return new OtherStatement(database, sql);
  }

  @Override
  public final void close() throws IOException {
    database.close();
  }
}

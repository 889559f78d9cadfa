/*
 * Declares one operation that compiles an SQL string into a Connection.
 */
package app.core;

public interface SqlStatementFactory2 {
    Connection compileStatement(String str);
}

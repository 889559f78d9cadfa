package app.core;

// Stand-in for androidx.sqlite's connection interface, as the Android driver's connection (SqlStatementFactory) implements it.

import java.io.Closeable;

public interface DriverConnection extends Closeable {
    SqlStatement compileStatement(String sql);
}

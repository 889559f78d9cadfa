/*
 * Immutable index window into a ResultSink2. The constructor assigns the fields, then reports
 * startIndex below 0 or size below 1 through Require.fail.
 */
package app.core;

public final class IndexRange {
    public final ResultSink2 source;
    public final int startIndex;
    public final int size;

    public IndexRange(int startIndex, int size, ResultSink2 source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;
        // Example: startIndex 0 with size 0 passes this check but fails the size check.
        if (startIndex < 0) {
            Require.fail("startIndex should be >= 0");
        }
        if (size > 0) {
            return;
        }
        Require.fail("size should be > 0");
    }
}

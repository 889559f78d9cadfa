// Stand-in for R8-merged static helpers under the holder ResourceUtils: a Kotlin data class's hash and toString steps, closing quietly.
package app.core;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** One step of a data class's hashCode: (hash + value.hashCode()) * multiplier. */
    public static int hashCombine(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** One step of a data class's toString: a value, the next label, the next value and the label after it. */
    public static void appendAll(StringBuilder builder, String value, String label, String nextValue, String nextLabel) {
        builder.append(value).append(label).append(nextValue).append(nextLabel);
    }

    /** AutoCloseable.close, whose failure the caller handles. */
    public static void closeQuietly(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}

package app.core;

/** Stands in for Kotlin's Long.hashCode helper. */
public final class LongHashes {
    private LongHashes() {
    }

    public static int hash(long value) {
        return Long.hashCode(value);
    }
}

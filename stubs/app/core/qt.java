// Stand-in for Tink's Bytes: an immutable copy of a byte array.
package app.core;

public final class qt {
    public final byte[] a;

    /**
     * Tink's Bytes keeps this constructor private, while here it keeps the given array uncopied.
     */
    public qt(byte[] bytes) {
        this.a = bytes;
    }

    /** copyFrom. */
    public static qt a(byte[] bytes) {
        return new qt(bytes.clone());
    }
}

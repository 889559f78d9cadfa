// Stand-in for Okio's hex-digit decoding under its renamed holder.
package app.core;

public final class HexDigits {
    public static int decode(char c) {
        // Character.digit also accepts non-ASCII digits and fullwidth letters, which Okio rejects.
        int value = Character.digit(c, 16);
        if (value < 0) throw new IllegalArgumentException("Unexpected hex digit: " + c);
        return value;
    }
}

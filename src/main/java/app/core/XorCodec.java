/*
 * Undoes a repeating-key XOR over byte arrays and turns the result into text with
 * TextEncoding.CHARSET. Data that already begins with a fixed plain header is decoded as text
 * directly, without the XOR step.
 */
package app.core;

public abstract class XorCodec {
    public static final byte[] HEADER_BYTES;
    public static final char[] HEX_DIGITS;

    /**
     * Empty input returns an empty string without using the key. Data at least as long as the
     * header that matches it byte for byte is decoded directly. A mismatch at any position falls
     * through to xorBytes, which needs a non-empty key.
     */
    public static String decodeToString(byte[] bytes, byte[] key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (bytes.length == 0) {
            return "";
        } else {
            // Data that starts with the plain header is not encoded
            if (bytes.length >= HEADER_BYTES.length) {
                int length = HEADER_BYTES.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        return new String(bytes, TextEncoding.CHARSET);
                    }
                    if (bytes[i] != HEADER_BYTES[i]) {
                        break;
                    }
                    ++i;
                }
            }

            byte[] decoded = xorBytes(bytes, key);
            return new String(decoded, TextEncoding.CHARSET);
        }
    }

    /**
     * Byte i is XORed with key[i % key.length], so the key repeats; with a 3-byte key, byte 4 uses
     * key[1]. The output has the input's length, and running it twice with the same key restores
     * the input.
     */
    public static byte[] xorBytes(byte[] data, byte[] key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (key.length == 0) {
            throw new IllegalArgumentException("crypt key must not be empty");
        } else {
            byte[] result = new byte[data.length];
            int i = 0;
            int len = data.length;

            while (i < len) {
                result[i] = (byte)(data[i] ^ key[i % key.length]);
                ++i;
            }

            return result;
        }
    }

    static {
        // The header is encoded with the same charset that decodeToString uses, so the byte
        // comparison there matches the text.
        byte[] header = "{\"status\":10".getBytes(TextEncoding.CHARSET);
        Intrinsics.checkNotNullExpressionValue(header, "getBytes(...)");
        HEADER_BYTES = header;
        char[] digits = "0123456789ABCDEF".toCharArray();
        Intrinsics.checkNotNullExpressionValue(digits, "toCharArray(...)");
        HEX_DIGITS = digits;
    }
}

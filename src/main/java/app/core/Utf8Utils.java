/*
 * Helpers for UTF-8 byte counts and for the state of a partial byte sequence. implementation is
 * Utf8Processor(1) when both UnsafeSupport access flags are set and DeviceInfo.isAndroid() is
 * false, and Utf8Processor(0) otherwise. encodedLength sizes a String's UTF-8 form, and
 * incompleteState packs the bytes of a sequence cut off at limit into one int through twoByteTail
 * and threeByteTail.
 */
package app.core;

public abstract class Utf8Utils {
    public static final Utf8Processor implementation = UnsafeSupport.hasArrayAccess && UnsafeSupport.hasBufferAccess && !DeviceInfo.isAndroid() ? new Utf8Processor(1) : new Utf8Processor(0);

    /**
     * Expects index just past a lead byte and at most two bytes before limit; more throws
     * AssertionError. With no bytes left, a lead above -12 gives -1, and any other lead is
     * returned itself.
     */
    public static int incompleteState(byte[] bytes, int index, int limit) {
        byte lead = bytes[index - 1];
        int remaining = limit - index;
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining != 2) {
                    throw new AssertionError();
                }
                return threeByteTail(lead, bytes[index], bytes[index + 1]);
            }
            return twoByteTail(lead, bytes[index]);
        }
        if (lead > -12) {
            return -1;
        }
        return lead;
    }

    public static int encodedLength(String value) {
        int length = value.length();
        int extra = 0;
        int index = 0;
        // Each ASCII char costs one byte, already counted because utf8Length starts at the string
        // length, so this loop only skips them.
        while (index < length && value.charAt(index) < '\u0080') {
            index++;
        }
        int utf8Length = length;
        while (true) {
            while (index < length) {
                char c = value.charAt(index);
                if (c < '\u0800') {
                    // (127 - c) >>> 31 is 1 exactly when c is above 127, adding the second byte of
                    // a two-byte char. For example, "aé€" starts at 3, é adds 1 and € adds 2 in
                    // the inner loop, giving 6.
                    utf8Length += (127 - c) >>> 31;
                    index++;
                } else {
                    int length2 = value.length();
                    while (index < length2) {
                        char c2 = value.charAt(index);
                        if (c2 < '\u0800') {
                            extra += (127 - c2) >>> 31;
                        } else {
                            extra += 2;
                            // A surrogate whose code point stays below 65536 is unpaired and
                            // throws. A valid pair adds 2 to its two chars and skips the low half,
                            // so it counts as 4 bytes.
                            if ('\ud800' <= c2 && c2 <= '\udfff') {
                                if (Character.codePointAt(value, index) < 65536) {
                                    throw new UnpairedSurrogateException(index, length2);
                                }
                                index++;
                            }
                        }
                        index++;
                    }
                    utf8Length += extra;
                }
            }
            // A result below the char count means the int overflowed.
            if (utf8Length < length) {
                throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
            }
            return utf8Length;
        }
    }

    /**
     * Each trail byte is shifted 8 bits further than the one before it; any trail above -65, such
     * as -60, makes the result -1.
     */
    public static int twoByteTail(int lead, int trail) {
        if (lead <= -12 && trail <= -65) {
            return lead ^ (trail << 8);
        }
        return -1;
    }

    public static int threeByteTail(int lead, int trail, int trail2) {
        if (lead <= -12 && trail <= -65 && trail2 <= -65) {
            return lead ^ (trail << 8) ^ (trail2 << 16);
        }
        return -1;
    }
}

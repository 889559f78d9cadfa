/*
 * Writes numbers as decimal text, treating every value as unsigned. The unsigned flag only chooses
 * whether the text goes to writeUnsigned or writeString; the digits are the same either way.
 */
package app.core;

public final class UnsignedWriter extends BaseWriter {
    public final boolean unsigned;

    public UnsignedWriter(Source source, boolean z) {
        super(source);
        this.unsigned = z;
    }

    @Override
    public final void writeByte(byte b) {
        if (this.unsigned) {
            // Masking with 255 gives the unsigned byte value, so -1 is written as 255.
            writeUnsigned(String.valueOf(b & 255));
        } else {
            writeString(String.valueOf(b & 255));
        }
    }

    @Override
    public final void writeInt(int i) {
        if (this.unsigned) {
            // Widening to long and keeping the low 32 bits turns -1 into 4294967295.
            writeUnsigned(Long.toString(4294967295L & i, 10));
        } else {
            writeString(Long.toString(4294967295L & i, 10));
        }
    }

    @Override
    public final void writeLong(long j) {
        String str;
        if (this.unsigned) {
            if (j != 0) {
                if (j > 0) {
                    str = Long.toString(j, 10);
                } else {
                    // Unsigned decimal conversion of a value with the sign bit set
                    char[] cArr = new char[64];
                    int i = 63;
                    long j2 = j;
                    // (j >>> 1) / 5 equals the unsigned quotient j / 10; for j = -1 it is
                    // 1844674407370955161, the last digit j - 10 * q wraps to 5, and the loop
                    // prepends the quotient's digits, giving 18446744073709551615.
                    long j3 = (j2 >>> 1) / 5;
                    cArr[63] = Character.forDigit((int) (j2 - (10 * j3)), 10);
                    long j4 = j3;
                    while (j4 > 0) {
                        i--;
                        cArr[i] = Character.forDigit((int) (j4 % 10), 10);
                        j4 /= 10;
                    }
                    str = new String(cArr, i, 64 - i);
                }
            } else {
                str = "0";
            }
            writeUnsigned(str);
            return;
        }
        // Same conversion as in the unsigned branch; only the writer method that receives the text
        // differs.
        if (j != 0) {
            if (j > 0) {
                str = Long.toString(j, 10);
            } else {
                char[] cArr = new char[64];
                int i = 63;
                long j2 = j;
                long j3 = (j2 >>> 1) / 5;
                cArr[63] = Character.forDigit((int) (j2 - (10 * j3)), 10);
                long j4 = j3;
                while (j4 > 0) {
                    i--;
                    cArr[i] = Character.forDigit((int) (j4 % 10), 10);
                    j4 /= 10;
                }
                str = new String(cArr, i, 64 - i);
            }
        } else {
            str = "0";
        }
        writeString(str);
    }

    @Override
    public final void writeShort(short s) {
        if (this.unsigned) {
            // Masking with 65535 gives the unsigned short, so -1 is written as 65535.
            writeUnsigned(String.valueOf(s & 65535));
        } else {
            writeString(String.valueOf(s & 65535));
        }
    }
}

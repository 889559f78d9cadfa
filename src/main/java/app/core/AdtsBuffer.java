/*
 * Collects byte ranges into a growable array while enabled, with size marking the filled length;
 * while disabled, append ignores its input.
 */
package app.core;

import java.util.Arrays;

public final class AdtsBuffer {
    public byte[] data;
    public static final byte[] HEADER = {(byte) 0, (byte) 0, (byte) 1};
    public boolean enabled;
    public int offset;
    public int extra;
    public int size;

    public final void append(byte[] source, int from, int to) {
        if (!this.enabled) {
            return;
        }
        int count = to - from;
        byte[] buffer = this.data;
        int length = buffer.length;
        int written = this.size;
        // Growth doubles the needed size: length 10, size 8 and count 5 need 13, so the new array
        // is 26 long.
        if (length < written + count) {
            this.data = Arrays.copyOf(buffer, (written + count) * 2);
        }
        System.arraycopy(source, from, this.data, this.size, count);
        this.size += count;
    }

}

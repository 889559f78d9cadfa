/*
 * Declares methods taking a zd0 input or a ParsableByteArray with lengths, one taking time, flags,
 * size, offset and a tv3, and one taking an f31.
 */
package x;

import app.core.ParsableByteArray;
import app.core.f31;
import app.core.tv3;
import app.core.zd0;

public interface uv3 {
    int a(zd0 input, int length, boolean allowEnd);

    int b(zd0 input, int length, boolean allowEnd);

    void c(ParsableByteArray data, int length, int part);

    void d(long time, int flags, int size, int offset, tv3 crypto);

    void e(int length, ParsableByteArray data);

    void f(f31 format);
}

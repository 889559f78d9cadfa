/*
 * Extends zd0 with methods taking a byte buffer, offset and length, methods taking only a length,
 * and three methods returning long, getPosition among them.
 */
package x;

import app.core.zd0;

public interface uv0 extends zd0 {
    int a(int length);

    boolean b(byte[] buffer, int offset, int length, boolean allowEnd);

    long e();

    int f(byte[] buffer, int offset, int length);

    long getPosition();

    void i();

    void j(int length);

    boolean n(byte[] buffer, int offset, int length, boolean allowEnd);

    long o();

    void p(byte[] buffer, int offset, int length);

    void q(int length);

    void readFully(byte[] buffer, int offset, int length);
}

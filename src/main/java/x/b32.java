/*
 * A singleton whose instances all compare equal and hash to 0; loading the class calls q24.G with
 * 0, 1 and 2.
 */
package x;

import app.core.q24;

public final class b32 {
    public static final b32 a = new b32();

    static {
        q24.G(0);
        q24.G(1);
        q24.G(2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof b32)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}

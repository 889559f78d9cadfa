// Stand-in for Guava's ImmutableList under an obfuscated name: n() starts a builder.
package app.core;

import java.util.AbstractList;

public abstract class ve1 extends AbstractList {
    public static re1 n() {
        return new re1();
    }

    /** isPartialView. */
    public boolean l() {
        // Always false here, while Guava's subList views answer true.
        return false;
    }
}

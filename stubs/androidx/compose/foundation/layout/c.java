// Stand-in for Compose foundation's BoxWithConstraintsScope: the density and the constraints the box's content gets.
package androidx.compose.foundation.layout;

import app.core.Density;

public final class c {
    public final Density a;
    public final long b;

    public c(Density density, long constraints) {
        this.a = density;
        this.b = constraints;
    }
}

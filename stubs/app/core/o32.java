// Stand-in for the holder of an indexed list (b) of c22 items.
package app.core;

import java.util.List;

public class o32 {
    public final List b;

    public o32(List b) {
        this.b = b;
    }
}

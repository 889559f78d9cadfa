// Stand-in for the navigator state that resolves a destination (c) and makes entries through its factory (b()).
package app.core;

import android.os.Bundle;

public abstract class be2 {
    public interface EntryFactory {
        jc2 b(cd2 destination, Bundle arguments);
    }

    public abstract cd2 c(cd2 destination);

    public EntryFactory b() {
        return (destination, arguments) -> new jc2(destination, new lc2(arguments));
    }
}

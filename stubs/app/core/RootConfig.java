// Stand-in for androidx.core's FileProvider.SimplePathStrategy: the named roots of one authority.
package app.core;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class RootConfig {
    public final String authority;
    public final Map<String, File> roots = new HashMap<>();

    public RootConfig(String authority) {
        this.authority = authority;
    }
}

// Stand-in for Navigation's NavDestination as a back-stack rewrite uses it: a(args) adds its default arguments.
package app.core;

import android.os.Bundle;

public class cd2 {
    public final Bundle defaults = new Bundle();

    /**
     * Always returns a new bundle, while NavDestination's gives null when the arguments are null
     * and it has no defaults.
     */
    public Bundle a(Bundle args) {
        Bundle merged = new Bundle(defaults);
        if (args != null) merged.putAll(args);
        return merged;
    }
}

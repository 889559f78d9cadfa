// Stand-in for Navigation's NavBackStackEntryState restored from its Bundle.
package app.core;

import android.os.Bundle;

public class mc2 {
    public final Bundle state;

    public mc2(Bundle state) {
        this.state = state;
    }
}

// Stand-in for a back-stack entry's arguments holder: a() gives the arguments.
package app.core;

import android.os.Bundle;

public class lc2 {
    private final Bundle arguments;

    public lc2(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle a() {
        return arguments;
    }
}

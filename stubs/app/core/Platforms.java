// Stand-in for Retrofit's Platform under its renamed name: on the JVM there is no callback executor, and Retrofit.Builder adds its own defaults.
package app.core;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class Platforms {
    public static final Executor callbackExecutor = null;
    public static final Platforms platform = new Platforms();

    public List defaultCallAdapterFactories(Executor callbackExecutor) {
        // Empty, where Retrofit's Platform always gives a DefaultCallAdapterFactory.
        return Collections.emptyList();
    }

    public List defaultConverterFactories() {
        return Collections.emptyList();
    }
}

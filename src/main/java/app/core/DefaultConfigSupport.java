/*
 * Config support that supplies a one-element list of startup tasks and a two-element list of call
 * adapter factories. The basic factory comes first and the executor-backed factory second.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class DefaultConfigSupport extends ConfigSupport {
    @Override
    public final List createStartupTasks() {
        // Collections.singletonList gives an immutable single-element list holding one converter
        // factory built with argument 1.
        return Collections.singletonList(new BuiltInConverterFactory(1));
    }

    @Override
    public final List createExecutorList(Executor executor) {
        // Arrays.asList gives a fixed-size list backed by the array, so callers cannot add or
        // remove elements.
        return Arrays.asList(new CallAdapterFactory2[]{new BasicCallAdapterFactory(), new CallbackExecutorFactory(executor)});
    }

    public DefaultConfigSupport(int i) {
        super(i);
    }
}

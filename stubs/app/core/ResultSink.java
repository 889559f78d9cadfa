// Stand-in for Lifecycle's LifecycleOwner under the name its Java callers use: a LifecycleHost whose registry is its lifecycle.
package app.core;

public interface ResultSink extends LifecycleHost {
    default LifecycleRegistry getRegistry() {
        return getLifecycle();
    }
}

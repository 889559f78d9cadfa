// Stand-in for kotlinx.coroutines' CoroutineDispatcher under its renamed name: a thin type over the real one.
package app.core;

public abstract class DispatcherBase extends kotlinx.coroutines.CoroutineDispatcher {
    public static final Object key = kotlinx.coroutines.CoroutineDispatcher.Key;
}

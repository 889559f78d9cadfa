// Stand-in for kotlinx.coroutines' hasCopyableElements fold step (CoroutineContext.kt): true once an element is a CopyableThreadContextElement.
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

public final class ContextMerge implements Function2<Object, Object, Object> {
    public ContextMerge(int kind) {
    }

    @Override
    public Object invoke(Object found, Object element) {
        return (Boolean) found || (CoroutineContext.Element) element instanceof CopyableThreadContextElement;
    }
}

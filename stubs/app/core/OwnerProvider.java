// Stand-in for Compose's ProduceStateScope: a coroutine scope whose context is the owner's.
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface OwnerProvider extends CoroutineScope {
    CoroutineContext getOwner();

    @Override
    default CoroutineContext getCoroutineContext() {
        return getOwner();
    }
}

/*
 * Abstract coroutine dispatcher that is also closeable; loading the class passes
 * CoroutineDispatcher.Key to Checks.checkNotNull as "baseKey".
 */
package app.core;

import java.io.Closeable;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class CloseableKeyStore extends CoroutineDispatcher implements Closeable, AutoCloseable {

    static {
        Checks.checkNotNull(CoroutineDispatcher.Key, "baseKey");
    }
}

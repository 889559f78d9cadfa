package app.core;

import java.io.Closeable;

public abstract class CloseableKeyStore extends DispatcherBase implements Closeable, AutoCloseable {

    static {
        // Class initialization fails if the base key is null when this class loads.
        Checks.checkNotNull(DispatcherBase.key, "baseKey");
    }
}

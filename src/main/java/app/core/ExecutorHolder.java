/*
 * Holds a lock object and a fixed pool of four threads made by the mi0 factory, and both are
 * created together with the holder.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder extends e62 {
    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new mi0());
}

/*
 * Switches every remote-config toggle in ToggleRegistry on or off together in setAllEnabled,
 * iterating the registry's toggle map while holding the ToggleRegistry class lock; the static
 * instance reference starts out holding null.
 */
package app.core;

import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

public final class ApplicationLifecycleObserver implements AppStateListener {
    public static final AtomicReference instance;

    static {
        instance = new AtomicReference(null);
    }

    @Override
    public final void setAllEnabled(final boolean b) {
        final Random random = ToggleRegistry.random;
        synchronized (ToggleRegistry.class) {
            for (final RemoteConfig remoteConfig : ToggleRegistry.toggles.values()) {
                remoteConfig.setEnabled(b);
            }
        }
    }
}

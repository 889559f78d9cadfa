/*
 * Chooses the process-wide main coroutine dispatcher once, at class load, from the system property
 * kotlinx.coroutines.main.delay.
 */
package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class MainDispatcher {
    public static final MainCoroutineDispatcher mainDispatcher;

    static {
        int debugEnabled = CoroutineDebug.enabled;
        String delayPropertyValue = null;
        try {
            delayPropertyValue = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            // property not readable: treated as unset
        }

        MainCoroutineDispatcher dispatcher;
        // the main dispatcher is used only when the property is explicitly true
        if (delayPropertyValue == null || !Boolean.parseBoolean(delayPropertyValue)) {
            dispatcher = MissingMainDispatcherFactory.instance;
        } else {
            final CoroutineDispatcher defaultDispatcher = Dispatchers2.dispatcher;
            final MainDispatcherFactory factory = MainDispatchers.main;
            dispatcher = factory;
            final MainDispatcherFactory immediate = factory.immediate;
            // A null factory also falls back, so mainDispatcher is never left unset by this
            // branch.
            if (dispatcher == null) {
                dispatcher = MissingMainDispatcherFactory.instance;
            }
        }
        mainDispatcher = dispatcher;
    }
}

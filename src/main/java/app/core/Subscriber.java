/*
 * Receives values with onValue and lets a coroutine suspend in awaitNext until the next value is
 * available.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface Subscriber {
    Object awaitNext(Continuation callback);

    void onValue(Object value);
}

/*
 * Suspending factory that builds something from a name and a configuration block.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public interface ContentFactory {
    Object create(String name, Function1 block, Continuation completion);
}

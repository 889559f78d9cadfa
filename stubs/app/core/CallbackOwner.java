// Stand-in for kotlinx.coroutines' SelectImplementation as CallbackHolder (its ClauseData) names it: the select's context.
package app.core;

import kotlin.coroutines.CoroutineContext;

public class CallbackOwner {
    public CoroutineContext scope;
}

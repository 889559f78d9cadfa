// Stand-in for kotlinx.coroutines' MutableSharedFlow as the type StreamSource joins with StateValue: a flow collector
// (MutableStateFlow.kt's emit overrides its emit).
package app.core;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Only emit from FlowCollector is here; kotlinx's MutableSharedFlow also has tryEmit, a replay
 * cache and a subscription count.
 */
public interface SharedValueHolder extends FlowCollector<Object> {
}

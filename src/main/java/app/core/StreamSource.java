package app.core;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Joins StateValue and a flow collector under one type and declares nothing itself.
 */
public interface StreamSource extends StateValue, FlowCollector<Object> {
}

// Stand-in for Compose foundation's BringIntoViewRequester: asks the scrolling parents to show a part of its node.
package app.core;

import kotlin.coroutines.Continuation;

public interface ViewRequester {
    /** Shows the character at index of the node's text; suspends until it is shown. */
    Object bringIntoView(int index, Continuation continuation);
}

// Stand-in for kotlinx.coroutines' DisposableHandle under a renamed name: what a scheduled timeout hands back.
package app.core;

import kotlinx.coroutines.DisposableHandle;

public interface TimeoutHandle extends DisposableHandle {
}

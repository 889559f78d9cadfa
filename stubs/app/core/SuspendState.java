// Stand-in for kotlinx's TimeoutCoroutine, the coroutine withTimeoutOrNull's frame keeps across a suspension.
package app.core;

public class SuspendState {
}

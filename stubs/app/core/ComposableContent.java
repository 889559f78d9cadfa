// Stand-in for the Compose runtime's content type, a composable function of (composer, changed flags), under the name ComposableContent.
package app.core;

public interface ComposableContent extends SuspendFunction {
}

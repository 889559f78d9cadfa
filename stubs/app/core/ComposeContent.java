// Stand-in for the Compose runtime's content type, a composable function of (composer, changed flags), under the name ComposeContent.
package app.core;

public interface ComposeContent extends SuspendFunction {
}

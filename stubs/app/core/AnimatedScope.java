// Stand-in for Compose animation's AnimatedVisibilityScope: the receiver of AnimatedVisibility's content.
package app.core;

public interface AnimatedScope {
}

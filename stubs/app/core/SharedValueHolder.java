// Stand-in for kotlinx.coroutines' MutableSharedFlow as the marker type StreamSource joins with StateValue.
package app.core;

public interface SharedValueHolder {
}

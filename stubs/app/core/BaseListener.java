// Stand-in for the base listener interface that Refreshable extends.
package app.core;

public interface BaseListener {
}

// Stand-in for the handle a ViewFactory returns for the view it made.
package app.core;

public interface ViewHandle {
}

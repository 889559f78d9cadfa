/*
 * Base for view handlers: subclasses must handle a ViewNode, and configure by default only checks
 * that settings is non-null.
 */
package app.core;

public abstract class ViewHandler {
    public static final DefaultViewHandler DEFAULT = new DefaultViewHandler();

    public abstract void handle(final ViewNode p0);

    public void configure(final ViewHost host, final ViewSettings settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
    }
}

/*
 * Node contract for attaching a listener handle and reporting whether the node is enabled and
 * visible.
 */
package app.core;

public interface GestureListener extends BaseNode
{
    void attachListener(final ListenerHandle p0);
    
    boolean isEnabled();
    
    boolean isVisible();
}

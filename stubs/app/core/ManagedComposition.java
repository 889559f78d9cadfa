// Stand-in for the Compose runtime ControlledComposition: a composition its context can fill and dispose.
package app.core;

public interface ManagedComposition {
    void setContent(Object content);

    void dispose();
}

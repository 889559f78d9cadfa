// Stand-in for the edge configuration interface that EdgeConfig implements.
package app.core;

public interface EdgeSpec {
    boolean isEnabled();

    void setEnabled(boolean enabled);

    void setStartListener(ListenerCallback listener);

    void setEndListener(ListenerCallback listener);
}

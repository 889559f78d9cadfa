// Stand-in for Compose foundation's SelectionManager as DeferredAction reads it: i() clears the selection, i holds whether it shows.
package app.core;

public class xb3 {
    public final MutableStateHolder i = new MutableStateHolder(Boolean.FALSE);
    public Object selection;

    public void i() {
        selection = null;
    }
}

// Stand-in for Compose foundation's SelectionManager as DeferredAction and DelegatingLambda read it: i() clears the selection, i holds whether it shows, o() selects at a position, h is its focus requester.
package app.core;

public class xb3 {
    public final MutableStateHolder i = new MutableStateHolder(Boolean.FALSE);
    public Object selection;
    public final FocusTarget h = new Arrangement2();
    /** The handle being dragged, if any. */
    public Object r;
    /** Whether the text toolbar shows. */
    public boolean s;
    public boolean focused;

    public void i() {
        selection = null;
    }

    public void l(boolean focused) {
        this.focused = focused;
    }

    /** Selects at the position; the stand-in UI has no selectable text to widen the selection over. */
    public void o(long position, long previousPosition, boolean isStartHandle, ya3 adjustment) {
        selection = new ch2(position);
    }

    /** Shows the selection when there is one. */
    public void p() {
        i.setValue(selection != null);
    }

    /** A position in the coordinates as one in the container's; the stand-in layout puts both at one origin. */
    public static long a(xb3 manager, tn1 coordinates, long position) {
        return position;
    }
}

// Stand-in for Compose foundation's ContextMenuState.Status.Closed.
package app.core;

public final class ClosedMenuStatus extends MenuStatus {
    public static final ClosedMenuStatus INSTANCE = new ClosedMenuStatus();

    @Override
    public String toString() {
        return "Closed";
    }
}

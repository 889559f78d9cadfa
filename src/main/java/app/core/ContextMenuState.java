/*
 * Wraps a menu status in an observable state that starts as ClosedMenuStatus.INSTANCE. equals,
 * hashCode and toString all read the current status, so two instances are equal exactly when their
 * present statuses are, and results change when the status does.
 */
package app.core;

public final class ContextMenuState {
    public final bm2 state = e62.r(ClosedMenuStatus.INSTANCE);

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContextMenuState)) {
            return false;
        }
        return Checks.areEqual((MenuStatus) ((ContextMenuState) obj).state.getValue(), (MenuStatus) this.state.getValue());
    }

    public final int hashCode() {
        return ((MenuStatus) this.state.getValue()).hashCode();
    }

    public final String toString() {
        return "ContextMenuState(status=" + ((MenuStatus) this.state.getValue()) + ')';
    }
}

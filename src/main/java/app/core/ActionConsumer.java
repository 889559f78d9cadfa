/*
 * Holds a target event, a boolean and a kind code. When accepted, it passes the target and boolean
 * to one StatusListener method chosen by kind: 0 calls updateState, 1 toggle, 2 enable, and any
 * other value disable.
 */
package app.core;

public final class ActionConsumer implements Action {
    public final int kind;
    public final boolean flag;

    public final EventInfo target;

    public ActionConsumer(EventInfo eventInfo, boolean z, int i) {
        this.kind = i;
        this.target = eventInfo;
        this.flag = z;
    }

    @Override // app.core.Action
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                boolean z = this.flag;
                ((StatusListener) obj).updateState(this.target, z);
                return;
            case 1:
                StatusListener t = (StatusListener) obj;
                // Calls getClass only so that a null listener fails with NullPointerException
                // before toggle runs.
                t.getClass();
                t.toggle(this.target, this.flag);
                return;
            case 2:
                boolean z2 = this.flag;
                ((StatusListener) obj).enable(this.target, z2);
                return;
            default:
                boolean z3 = this.flag;
                ((StatusListener) obj).disable(this.target, z3);
                return;
        }
    }
}

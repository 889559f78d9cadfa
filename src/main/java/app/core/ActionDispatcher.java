/*
 * Turns a stored event context and a selector into a callback that hands the context to the
 * EventReceiver it is given. Selector 0 calls onStart, 1 calls onUpdate, and any other value calls
 * onStop.
 */
package app.core;

public final class ActionDispatcher implements Action {
    public final int kind;
    public final EventContext target;

    public ActionDispatcher(EventContext context, EventPayload payload, int i) {
        this.kind = i;
        this.target = context;
    }

    @Override // app.core.Action
    public final void accept(Object obj) {
        // Every branch casts the argument to EventReceiver, so any other object throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                EventContext context = this.target;
                ((EventReceiver) obj).onStart(context);
                break;
            case 1:
                EventContext context2 = this.target;
                ((EventReceiver) obj).onUpdate(context2);
                break;
            default:
                EventContext context3 = this.target;
                ((EventReceiver) obj).onStop(context3);
                break;
        }
    }
}

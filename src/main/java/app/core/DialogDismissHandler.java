/*
 * A click action for the season picker that first closes it and then asks for focus back,
 * returning Unit. restoreFocus is typed read-only but cast to WritableState, so it must be
 * writable or invoke throws ClassCastException.
 */
package app.core;

/** Closes the season picker and sends focus back to the season selector. */
public final class DialogDismissHandler implements Action2 {
    public final int kind;
    public final WritableState open;
    public final ReadableState restoreFocus;

    public DialogDismissHandler(int kind, WritableState open, ReadableState restoreFocus) {
        this.kind = kind;
        this.open = open;
        this.restoreFocus = restoreFocus;
    }

    @Override
    public Object invoke() {
        open.setValue(Boolean.FALSE);
        ((WritableState) restoreFocus).setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * A click action for the resume prompt that writes null to the shared request state and returns
 * Unit.
 */
package app.core;

/** Dismisses the resume prompt by clearing its request. */
public final class DismissHandler implements Action2 {
    public final WritableState request;
    public final int kind;

    public DismissHandler(WritableState request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        request.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}

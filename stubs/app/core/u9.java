// Stand-in for the disposal result that undoes a DisposableEffect; hands on to DeferredAction of the same kind.
package app.core;

public final class u9 implements wm0 {
    private final DeferredAction action;

    public u9(int kind, Object target) {
        this.action = new DeferredAction(kind, target);
    }

    @Override
    public void a() {
        action.a();
    }
}

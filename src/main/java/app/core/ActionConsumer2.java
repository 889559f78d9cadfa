/*
 * Passes a stored l7 target and s1 action to an m7 task, calling K when mode is 0 and t for every
 * other mode value.
 */
package app.core;

public final class ActionConsumer2 implements pu1 {
    public final int mode;
    public final l7 target;
    public final s1 action;

    public ActionConsumer2(l7 target, s1 action, int mode) {
        this.mode = mode;
        this.target = target;
        this.action = action;
    }

    @Override
    public final void a(Object task) {
        switch (mode) {
            case 0:
                ((m7) task).K(target, action);
                break;
            default:
                ((m7) task).t(target, action);
        }
    }
}

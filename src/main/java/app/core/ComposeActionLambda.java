/*
 * A no-argument action whose behaviour is chosen by kind. Kind 0 attaches a ComposeHost using the
 * other three arguments, and any other kind retargets an AnimationItem. The four untyped arg
 * fields are cast differently for each kind, so callers must pass objects of the matching types in
 * that order.
 */
package app.core;

import kotlin.Unit;

public final class ComposeActionLambda extends LambdaBase implements Action2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public ComposeActionLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(0);
        this.kind = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ComposeHost) this.arg0).attach((Action2) this.arg1, (HostContext) this.arg2, (HostScope) this.arg3);
                return Unit.INSTANCE;
            default:
                Float f = (Float) this.arg0;
                AnimationItem animationItem = (AnimationItem) this.arg1;
                Float f2 = (Float) this.arg2;
                // The item is rebuilt only when from or to actually changed: it gets a linear
                // AnimationValue and is marked running, unfinished and started. For example, a
                // call with 0f and 1f followed by a second call with 0f and 1f leaves the item
                // alone the second time.
                if (!f.equals(animationItem.from) || !f2.equals(animationItem.to)) {
                    animationItem.from = f;
                    animationItem.to = f2;
                    animationItem.animation = new AnimationValue((AnimationScope) this.arg3, Easings.LINEAR, f, f2, null);
                    animationItem.holder.running.setValue(Boolean.TRUE);
                    animationItem.finished = false;
                    animationItem.started = true;
                }
                return Unit.INSTANCE;
        }
    }
}

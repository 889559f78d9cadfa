/*
 * Composable lambda that captures a scope, a state and a handler. invoke takes the Composer and an
 * Integer; the cast and getClass call fail at once on a null or non-Integer argument. It then
 * calls RunnerComposables.content with the captured values, the composer and
 * MovieComposables.spreadBits(1), making the same call whatever mode holds, and returns Unit.
 */
package app.core;

import kotlin.Unit;

public final class RunnerAction implements SuspendFunction2 {
    public final int mode;
    public final ViewState2 scope;
    public final Action2 state;
    public final Modifier2 handler;

    public RunnerAction(ViewState2 scope, Action2 state, Modifier2 handler, int unused, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.state = state;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object composer, Object arg1) {
        int mode = this.mode;
        Composer composer1 = (Composer) composer;
        ((Integer) arg1).getClass();
        switch (mode) {
            case 0:
                {
                    int spread = MovieComposables.spreadBits(1);
                    RunnerComposables.content(scope, state, handler, composer1, spread);
                    break;
                }
            default:
                {
                    int spread = MovieComposables.spreadBits(1);
                    RunnerComposables.content(scope, state, handler, composer1, spread);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

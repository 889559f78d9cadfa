/*
 * No-argument action bound to a TextEditor, with behaviour chosen by kind. Kind 0 runs the
 * editor's pending action if one is set. Kinds 1 to 3 hand a TaskJob carrying 0, 1 or 2 to
 * BuildersKt.A with the editor's scope, then call finish. Any other kind calls stop. Every branch
 * returns Unit.INSTANCE.
 */
package app.core;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ScheduledTask extends LambdaBase implements Action2 {
    public final int kind;
    public final TextEditor owner;

    public ScheduledTask(TextEditor owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        LambdaBase action;
        switch (this.kind) {
            case 0:
                action = this.owner.pendingAction;
                // pendingAction is held as a LambdaBase and cast to Action2, so a non-null value
                // of any other type throws here.
                if (action != null) {
                    ((Action2) action).invoke();
                }
                break;

            case 1: {
                TextEditor host = this.owner;
                CoroutineScope coroutineScope = host.scope;
                if (coroutineScope != null) {
                    // With a null scope no TaskJob is created, yet finish still runs.
                    BuildersKt.A(coroutineScope, null, new TaskJob(host, null, 0), 1);
                }
                // finish runs as soon as BuildersKt.A returns, in the same call.
                host.finish();
                break;
            }

            case 2: {
                TextEditor host = this.owner;
                CoroutineScope coroutineScope = host.scope;
                if (coroutineScope != null) {
                    BuildersKt.A(coroutineScope, null, new TaskJob(host, null, 1), 1);
                }
                host.finish();
                break;
            }

            case 3: {
                TextEditor host = this.owner;
                CoroutineScope coroutineScope = host.scope;
                if (coroutineScope != null) {
                    BuildersKt.A(coroutineScope, null, new TaskJob(host, null, 2), 1);
                }
                host.finish();
                break;
            }

            default:
                this.owner.stop();
        }
        return Unit.INSTANCE;
    }
}

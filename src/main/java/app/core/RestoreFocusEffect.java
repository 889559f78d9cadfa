/*
 * Runs as a coroutine effect that acts only when restore holds TRUE. It then requests focus on
 * target and sets restore back to FALSE, so one close gives exactly one focus request. restore
 * must also be a WritableState.
 */
package app.core;

/** After the season picker closes, gives focus back to the season selector. */
public final class RestoreFocusEffect implements BiCallback {
    public final ReadableState restore;
    public final FocusTarget target;
    public final Object completion;
    public final int kind;

    public RestoreFocusEffect(ReadableState restore, FocusTarget target, Object completion, int kind) {
        this.restore = restore;
        this.target = target;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (Boolean.TRUE.equals(restore.getValue())) {
            target.requestFocus();
            ((WritableState) restore).setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}

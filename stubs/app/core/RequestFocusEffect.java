// Stand-in for a LaunchedEffect block that moves focus to its FocusRequester.
package app.core;

public final class RequestFocusEffect implements EffectBlock {
    private final FocusTarget target;

    public RequestFocusEffect(FocusTarget target, Object continuation) {
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        target.requestFocus();
        return kotlin.Unit.INSTANCE;
    }
}

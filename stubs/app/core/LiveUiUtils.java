// Stand-in for R8-merged static helpers under the holder LiveUiUtils: the Compose runtime's collectAsState and CompositionLocalProvider among them.
package app.core;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class LiveUiUtils {
    private LiveUiUtils() {
    }

    /** collectAsState of a flow: a state that starts at the flow's value when it has one. */
    public static MutableStateHolder collectState(Flow flow, ComposerImpl composer) {
        return collectStateWithInitial(flow, flow instanceof StateFlow ? ((StateFlow) flow).getValue() : null, composer);
    }

    /** collectAsState(initial): a remembered state that the flow's values are written to while it is composed. */
    public static MutableStateHolder collectStateWithInitial(Flow flow, Object initial, ComposerImpl composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerImpl.EMPTY) {
            remembered = new MutableStateHolder(initial);
            composer.updateRememberedValue(remembered);
        }
        MutableStateHolder state = (MutableStateHolder) remembered;
        Effects.launchedEffect(flow, composer, (kotlin.jvm.functions.Function2) (scope, continuation) ->
                flow.collect((value, c) -> {
                    state.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation) continuation));
        return state;
    }

    /** CompositionLocalProvider: composes the content with the provided values added to the locals. */
    public static void provideLocal(LocalMap provided, Object content, ComposerImpl composer, int changed) {
        composer.startProviders(composer.currentCompositionLocalMap().plus(provided));
        ComposerImpl.call(content, composer, changed & 14);
        composer.end(false);
    }
}

/*
 * A three-argument lambda that remembers one EventChannel inside a composer group. It returns an
 * IndicationModifierElement for the stored PlaceholderState, chained with a ClickableElement that
 * uses the same channel, so indication and clicks share one interaction source.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function3;
import app.core.Action2;
import app.core.ChartDefaults;
import app.core.Composer;
import app.core.ComposerDefaults;
import app.core.EventChannel;
import app.core.LambdaBase;
import app.core.LocalKey;
import app.core.Modifier2;
import app.core.PlaceholderState;

public final class c extends LambdaBase implements Function3 {
    public final PlaceholderState j;
    public final String k;
    public final Action2 l;

    public c(PlaceholderState placeholderState, String str, Action2 action2) {
        super(3);
        this.j = placeholderState;
        this.k = str;
        this.l = action2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 modifier2 = (Modifier2) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.startGroup(-1525724089);
        Object rememberedValue = composer.rememberedValue();
        // The first invocation finds ComposerDefaults.Empty and stores a new channel. Later
        // invocations reuse that channel.
        if (rememberedValue == ComposerDefaults.Empty) {
            rememberedValue = new EventChannel();
            composer.updateRememberedValue(rememberedValue);
        }
        EventChannel eventChannel = (EventChannel) rememberedValue;
        LocalKey localKey = ChartDefaults.defaultPalette;
        // ClickableElement receives null for the placeholder state, so the state enters the chain
        // only through the indication element.
        Modifier2 then = new IndicationModifierElement(eventChannel, this.j).then(new ClickableElement(eventChannel, null, this.k, this.l));
        composer.endGroup(false);
        return then;
    }
}

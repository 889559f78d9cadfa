/*
 * A three-argument lambda that builds a clickable modifier from a label string and an action. It
 * reads a PlaceholderState from the composition through ChartDefaults.defaultPalette. When that
 * value is absent, it remembers one EventChannel across recompositions and gives it to
 * ClickableElement. Otherwise the element gets the placeholder state and no channel. The whole
 * body runs inside one composer group.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function3;
import app.core.Action2;
import app.core.ChartDefaults;
import app.core.Composer;
import app.core.ComposerDefaults;
import app.core.ComposedModifier;
import app.core.EventChannel;
import app.core.LambdaBase;
import app.core.Modifier2;
import app.core.PlaceholderState;

public final class b extends LambdaBase implements Function3 {
    /**
     * The label passed through unchanged to ClickableElement.
     */
    public final String j;
    /**
     * The action passed through unchanged to ClickableElement.
     */
    public final Action2 k;

    public b(String str, Action2 action2) {
        super(3);
        this.j = str;
        this.k = action2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 modifier2 = (Modifier2) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.startGroup(-756081143);
        PlaceholderState placeholderState = (PlaceholderState) composer.consume(ChartDefaults.defaultPalette);
        EventChannel eventChannel = null;
        // An event channel is only remembered when nothing was provided.
        if (placeholderState != null) {
            // Each branch opens a group with its own key, so the remembered channel stays tied to
            // the branch that created it.
            composer.startGroup(617653824);
            composer.endGroup(false);
        } else {
            composer.startGroup(617786442);
            Object rememberedValue = composer.rememberedValue();
            // ComposerDefaults.Empty marks an unfilled slot. The channel is therefore created on
            // first composition and reused afterwards.
            if (rememberedValue == ComposerDefaults.Empty) {
                rememberedValue = new EventChannel();
                composer.updateRememberedValue(rememberedValue);
            }
            eventChannel = (EventChannel) rememberedValue;
            composer.endGroup(false);
        }
        String str = this.j;
        Action2 action2 = this.k;
        if (placeholderState != null) {
            modifier2 = new ClickableElement(eventChannel, placeholderState, str, action2);
        } else if (placeholderState == null) {
            modifier2 = new ClickableElement(eventChannel, null, str, action2);
        } else if (eventChannel != null) {
            modifier2 = new IndicationModifierElement(eventChannel, placeholderState).then(new ClickableElement(eventChannel, null, str, action2));
        } else {
            c indicatedFactory = new c(placeholderState, str, action2);
            modifier2 = new ComposedModifier(indicatedFactory);
        }
        // This closes the group opened at the top, and the two calls must stay paired.
        composer.endGroup(false);
        return modifier2;
    }
}

/*
 * Static helpers that each append one modifier element to a Modifier2 chain: backgrounds from a
 * brush or from a colour and shape, combined click handling, focusability and a scrolling
 * container, plus a test for keys that trigger a click. Every builder returns modifier.then(...),
 * so the caller's modifier stays first and the new element follows it.
 */
package androidx.compose.foundation;

import android.view.KeyEvent;

import app.core.Action2;
import app.core.Brush;
import app.core.DefaultSizes;
import app.core.EventChannel;
import app.core.ExecutorConverter;
import app.core.FillSize;
import app.core.Key;
import app.core.KeyEvents;
import app.core.ModifierCompanion;
import app.core.Modifier2;
import app.core.Orientation;
import app.core.OverscrollController;
import app.core.Reporter;
import app.core.RecyclingPager;
import app.core.Shape;
import app.core.ShapeType;
import app.core.Variant;

public abstract class a {
    /**
     * Brush backgrounds pass colour 0 and take their shape from KeyEvents.defaultShape. The
     * trailing 1 differs from the 2 that b passes when it supplies a colour and no brush.
     */
    public static Modifier2 a(Modifier2 modifier, Brush brush) {
        ShapeType shape = KeyEvents.defaultShape;
        return modifier.then(new BackgroundElement(0L, brush, shape, 1));
    }

    public static final Modifier2 b(Modifier2 modifier, long color, Shape shape) {
        return modifier.then(new BackgroundElement(color, null, shape, 2));
    }

    /**
     * The element receives the long-click action first and the click action second, the reverse of
     * this method's parameter order.
     */
    public static Modifier2 c(Modifier2 modifier, EventChannel interactionSource, Action2 onClick, Action2 onLongClick) {
        return modifier.then(new CombinedClickableElement(onLongClick, onClick, interactionSource));
    }

    /**
     * When z is false the chain gets ModifierCompanion.Empty, so the event channel has no effect.
     */
    public static final Modifier2 d(Modifier2 modifier, boolean z, EventChannel eventChannel) {
        return modifier.then(z ? new FocusableElement(eventChannel) : ModifierCompanion.Empty);
    }

    // Bit 0 of mask defaults z to true, bit 1 defaults the event channel to null.
    public static Modifier2 e(Modifier2 modifier, boolean z, EventChannel eventChannel, int mask) {
        // For example, e(m, false, ch, 3) acts as d(m, true, null). With mask 0 both arguments
        // pass through unchanged.
        if ((mask & 1) != 0) {
            z = true;
        }
        if ((mask & 2) != 0) {
            eventChannel = null;
        }
        return d(modifier, z, eventChannel);
    }

    // True when the key event is one of the keys that trigger a click.
    public static final boolean f(KeyEvent event) {
        long keyOf = KeyEvents.keyOf(event);
        return Key.sameKey(keyOf, Key.Enter) || Key.sameKey(keyOf, Key.NumPadEnter) || Key.sameKey(keyOf, Key.DirectionCenter) || Key.sameKey(keyOf, Key.Spacebar);
    }

    public static Modifier2 g(Modifier2 modifier, RecyclingPager scrollState, Orientation orientation, boolean z, Reporter reporter, EventChannel eventChannel, boolean z2, OverscrollController overscrollController) {
        float f = DefaultSizes.DefaultSize;
        // Vertical orientation applies fillSize with Variant.TWENTY_NINE, and any other
        // orientation applies FillSize.FILL. The ScrollingContainerElement is chained after that
        // size modifier.
        return modifier.then(orientation == Orientation.Vertical ? ExecutorConverter.fillSize(ModifierCompanion.Empty, Variant.TWENTY_NINE) : ExecutorConverter.fillSize(ModifierCompanion.Empty, FillSize.FILL)).then(new ScrollingContainerElement(overscrollController, reporter, eventChannel, orientation, scrollState, z, z2));
    }
}

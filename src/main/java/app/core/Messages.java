/*
 * Static helpers shared across the app. They fall into string building, small composer-slot
 * helpers, unit conversions on packed 64-bit values through a Density, and draw-call wrappers that
 * fill in defaults from a bitmask. The player's seek bar, buttons and popup are also composed
 * here: each opens one node with NodeUpdates.startNode, emits its text and closes it with
 * composer.end(true). Packed pairs keep the first float in the high 32 bits and the second in the
 * low 32 bits. The StringBuilder helpers mutate the builder they receive and return its whole
 * content.
 */
package app.core;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.HashMap;

public abstract class Messages {
    /**
     * Source for copyPrefix: the values 1 through 14.
     */
    public static final int[] NUMBERS = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14};

    /** Animation's isFinishedFromNanos: the play time has reached the animation's length. */
    public static boolean hasFinished(AnimationValue animation, long playTimeNanos) {
        return playTimeNanos >= animation.durationNanos;
    }

    /** The string followed by the number, as Kotlin's string template builds it. */
    public static String concat(String str, int i) {
        return str + i;
    }

    /**
     * Returns the builder's entire content, not just the appended part. For example, a builder
     * holding "x" with 3 and "s" gives "x3s".
     */
    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Hands str to Requirements.fail first, then returns a new IllegalStateException without a
     * message.
     */
    public static IllegalStateException newNamed(String str) {
        Requirements.fail(str);
        return new IllegalStateException();
    }

    /**
     * Stores a new Arrangement2 in the composer's current slot; meant for when the caller found
     * that slot empty.
     */
    public static Arrangement2 rememberState(Composer composer) {
        Arrangement2 arrangement2 = new Arrangement2();
        composer.updateRememberedValue(arrangement2);
        return arrangement2;
    }

    /** rememberCompositionContext: the context that a child composition (a dialog) hangs under. */
    public static CompositionContext currentCompositionContext(Composer composer) {
        return composer.buildContext();
    }

    /**
     * Wraps a SwitchContainer for appComponent and i in Providers.of.
     */
    public static Provider2 wrapAsFlow(AppComponent appComponent, int i) {
        return Providers.of(new SwitchContainer(appComponent, i));
    }

    /**
     * Runs Util.check on each of the five values, in argument order.
     */
    public static void checkValues(int i, int i2, int i3, int i4, int i5) {
        Util.check(i);
        Util.check(i2);
        Util.check(i3);
        Util.check(i4);
        Util.check(i5);
    }

    /**
     * i goes under key str and i2 under key str2; an existing key's value is overwritten. If str
     * equals str2, i2 wins.
     */
    public static void putPair(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, Integer.valueOf(i));
        hashMap.put(str2, Integer.valueOf(i2));
    }

    /**
     * Remembers i first, then applies i2 with updateBlock.
     */
    public static void rememberAndEmit(int i, Composer composer, int i2, UpdateBlock updateBlock) {
        composer.updateRememberedValue(Integer.valueOf(i));
        composer.apply(i2, updateBlock);
    }

    /**
     * str3 is the first argument to log, and the message is str followed by str2.
     */
    public static void logMessage(String str, String str2, String str3) {
        LiveTvKeys.log(str3, new StringBuilder(str).append(str2).toString());
    }

    public static void bindListener(ChangeListener changeListener, ListenerRegistry listenerRegistry) {
        // The registry is given the ListenerAdapter, not changeListener itself.
        listenerRegistry.register(new ListenerAdapter(changeListener));
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static int decrementNonZero(int i) {
        // For a nonzero i, gives i - 1; for example, 5 gives 4.
        return (i == 0 ? null : Integer.valueOf(i - 1)).intValue();
    }

    public static boolean hasFlag(Focusable focusable) {
        return focusable.hasFocus(7);
    }

    /**
     * Takes the first i values of NUMBERS; copyPrefix(3) gives {1, 2, 3}. i must be between 0 and
     * 14, or arraycopy throws.
     */
    public static int[] copyPrefix(int i) {
        int[] iArr = new int[i];
        System.arraycopy(NUMBERS, 0, iArr, 0, i);
        return iArr;
    }

    public static Modifier2 applyWeight(Modifier2 modifier2) {
        if (!(1.0f > 0.0d)) {
            Check.fail("invalid weight; must be greater than zero");
        }
        // Appends a weight of 1 with fill true to the end of the modifier chain.
        return modifier2.then(new LayoutWeightElement(1.0f, true));
    }

    public static boolean isAtLeastSize(SizeProvider sizeProvider, long j) {
        // True when j is at least the provider's size; a size of 100 with j = 100 gives true.
        return j >= sizeProvider.getSize();
    }

    public static int toRoundedPx(float f, Density density) {
        float px = density.toPx(f);
        // An infinite result of either sign maps to Integer.MAX_VALUE. Otherwise the result is
        // rounded to nearest, so 10.5 gives 11.
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    public static float spToPx(long j, Density density) {
        // The unpacked type must equal 4294967296L, the Sp type according to the failure text; any
        // other type reaches StateCheck.fail.
        if (!TextUnit2.packedEquals(TextUnit.unpackType(j), 4294967296L)) {
            StateCheck.fail("Only Sp can convert to Px");
        }
        float[] fArr = FontScaleTable.values;
        // At a font scale of 1.03 or more, a FontScale from FontScaleTable.lookup does the
        // conversion when one exists. Otherwise the value is multiplied by the scale, so a scale
        // of 0.9 with 20 gives 18.
        if (density.getFontScale() >= 1.03f) {
            FontScale lookup = FontScaleTable.lookup(density.getFontScale());
            float value = TextUnit.unpackValue(j);
            return lookup != null ? lookup.spToDp(value) : density.getFontScale() * value;
        }
        return density.getFontScale() * TextUnit.unpackValue(j);
    }

    public static long toDpOffset(long j, Density density) {
        // The sentinel value is returned unchanged. Any other value is split into its high and low
        // 32-bit floats, each is passed through toDp, and the results are repacked.
        if (j != 9205357640488583168L) {
            return CollectionUtils.pack(density.toDp(Float.intBitsToFloat((int) (j >> 32))), density.toDp(Float.intBitsToFloat((int) (j & 4294967295L))));
        }
        return 9205357640488583168L;
    }

    public static float spToPixels(long j, Density density) {
        if (!TextUnit2.packedEquals(TextUnit.unpackType(j), 4294967296L)) {
            StateCheck.fail("Only Sp can convert to Px");
        }
        // Goes from sp to dp and then from dp to px, after the same Sp type check.
        return density.toPx(density.toDp(j));
    }

    public static long toPxSize(long j, Density density) {
        if (j != 9205357640488583168L) {
            // Width goes to the high 32 bits and height to the low 32 bits. The mask stops a
            // negative height's sign bits from spilling into the width half.
            return (((long) Float.floatToRawIntBits(density.toPx(DpSize.getWidth(j)))) << 32) | (Float.floatToRawIntBits(density.toPx(DpSize.getHeight(j))) & 4294967295L);
        }
        return 9205357640488583168L;
    }

    public static long toSpFromDp(float f, Density density) {
        float[] fArr = FontScaleTable.values;
        long j;
        // Inverse of spToPx. Below a scale of 1.03, dp is divided by the scale, so 17 at 0.85
        // gives 20. From 1.03 up, a lookup result converts instead when there is one.
        if (density.getFontScale() >= 1.03f) {
            FontScale lookup = FontScaleTable.lookup(density.getFontScale());
            j = 4294967296L;
            return UnitFactory.createTextUnit(j, lookup != null ? lookup.dpToSp(f) : f / density.getFontScale());
        }
        j = 4294967296L;
        return UnitFactory.createTextUnit(j, f / density.getFontScale());
    }

    public static long minusOffset(long j, long j2) {
        // Subtracts each half separately and repacks them, masking the low half as in toPxSize.
        // (10, 20) minus (3, 5) gives (7, 15).
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (j2 & 4294967295L))) & 4294967295L) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32)))) << 32);
    }

    public static Object runOnMain(Dispatcher dispatcher, Block block) {
        // Returns whatever dispatch returns for Phase.Main.
        return dispatcher.dispatch(Phase.Main, block);
    }

    public static void drawLineDefaults(DrawScope drawScope, long j, float f, long j2, Stroke stroke, int i) {
        // Only bit 16 of i matters: it swaps in DEFAULT_STROKE.
        if ((i & 16) != 0) {
            stroke = DrawDefaults.DEFAULT_STROKE;
        }
        drawScope.drawLine(j, f, j2, stroke);
    }

    public static void drawImageDefaults(DrawScope drawScope, ImageBitmap imageBitmap, long j, long j2, float f, ColorFilter colorFilter, int i, int i2) {
        // Bits of i2 pick defaults: 16 copies j into j2, 32 sets f to 1 and 512 sets i to 1. For
        // example, i2 = 48 draws with j2 = j and f = 1. The second drawImage argument is always
        // 0L.
        if ((i2 & 16) != 0) {
            j2 = j;
        }
        if ((i2 & 32) != 0) {
            f = 1.0f;
        }
        if ((i2 & 512) != 0) {
            i = 1;
        }
        drawScope.drawImage(imageBitmap, 0L, j, j2, f, colorFilter, i);
    }

    public static void drawPathDefaults(DrawScope drawScope, Path path, Brush brush, float f, Stroke stroke, int i) {
        // Bit 4 sets alpha to 1, bit 8 swaps in DEFAULT_STROKE, and bit 32 makes the last argument
        // 3 instead of 0.
        if ((i & 4) != 0) {
            f = 1.0f;
        }
        if ((i & 8) != 0) {
            stroke = DrawDefaults.DEFAULT_STROKE;
        }
        drawScope.drawPath(path, brush, f, stroke, (i & 32) != 0 ? 3 : 0);
    }

    public static void drawCircleDefaults(DrawScope drawScope, CanvasHolder canvasHolder, long j, Stroke stroke, int i) {
        if ((i & 8) != 0) {
            stroke = DrawDefaults.DEFAULT_STROKE;
        }
        drawScope.drawCircle(canvasHolder, j, stroke);
    }

    public static void drawPainterDefaults(DrawTarget drawTarget, Brush brush, long j, long j2, float f, Stroke keyEvents, int i) {
        // Bit 2 zeroes j, and bit 4 sets j2 to the target's size minus j. For example, size (100,
        // 50) with j = 0 gives (100, 50). Bit 8 sets alpha to 1, bit 16 swaps in DEFAULT_STROKE,
        // and bit 64 passes 3 instead of 6.
        if ((i & 2) != 0) {
            j = 0;
        }
        if ((i & 4) != 0) {
            j2 = minusOffset(drawTarget.getSize(), j);
        }
        if ((i & 8) != 0) {
            f = 1.0f;
        }
        if ((i & 16) != 0) {
            keyEvents = DrawDefaults.DEFAULT_STROKE;
        }
        drawTarget.drawPainter(brush, j, j2, f, keyEvents, (i & 64) != 0 ? 3 : 6);
    }

    public static void drawRectDefaults(DrawScope drawScope, long j, long j2, long j3, Stroke stroke, int i) {
        long minusOffset;
        // Bit 2 zeroes the top-left, and bit 4 sizes the rect from there to the scope's far edge.
        // On a 200 by 100 scope, i = 6 gives (0, 0) and size (200, 100), while i = 4 with a
        // top-left of (20, 10) gives size (180, 90).
        if ((i & 2) != 0) {
            j2 = 0;
        }
        if ((i & 4) != 0) {
            minusOffset = minusOffset(drawScope.getSize(), j2);
        } else {
            minusOffset = j3;
        }
        if ((i & 16) != 0) {
            stroke = DrawDefaults.DEFAULT_STROKE;
        }
        drawScope.drawRect(j, j2, minusOffset, stroke, (i & 64) != 0 ? 3 : 0);
    }

    public static void drawRoundRectDefaults(DrawScope drawScope, Brush brush, long j, long j2, long j3, Stroke keyEvents, int i) {
        long minusOffset;
        // Same defaulting as drawRectDefaults, with bit 32 for the stroke. The alpha is always
        // passed as 1.0f.
        if ((i & 2) != 0) {
            j = 0;
        }
        if ((i & 4) != 0) {
            minusOffset = minusOffset(drawScope.getSize(), j);
        } else {
            minusOffset = j2;
        }
        if ((i & 32) != 0) {
            keyEvents = DrawDefaults.DEFAULT_STROKE;
        }
        drawScope.drawRoundRect(brush, j, minusOffset, j3, 1.0f, keyEvents);
    }

    public static void drawOvalDefaults(DrawScope drawScope, long j, long j2, long j3, long j4, Stroke stroke, int i) {
        // Only bit 16 of i matters: it swaps in DEFAULT_STROKE.
        if ((i & 16) != 0) {
            stroke = DrawDefaults.DEFAULT_STROKE;
        }
        drawScope.drawOval(j, j2, j3, j4, stroke);
    }

    public static boolean isEqualNonZero(int i, int i2) {
        // For a nonzero i, tells whether i equals i2; (3, 3) gives true and (3, 4) gives false.
        return (i == 0 ? null : Boolean.valueOf(i == i2)).booleanValue();
    }

    public static int combineHash(float f, int i, int i2) {
        // Adds i to the float's raw bits, then multiplies by i2; f = 0 (bits 0), i = 5 and i2 = 31
        // give 155.
        return (Float.floatToIntBits(f) + i) * i2;
    }

    public static ClassCastException newClassCastException(Object obj) {
        // obj must be non-null, since getClass is called on it. The exception carries no message.
        obj.getClass();
        return new ClassCastException();
    }

    public static String appendCanonicalName(Class cls, StringBuilder sb) {
        // getCanonicalName is null for local and anonymous classes, in which case "null" is
        // appended.
        sb.append(cls.getCanonicalName());
        return sb.toString();
    }

    public static String concatInt(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String concatStrings(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String concatThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static String appendFloatChar(StringBuilder sb, float f, char c) {
        // A builder holding "(" with 1.5f and ')' gives "(1.5)".
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Updater's set-composite-key-hash under its other names: remembers the hash and applies it to
     * the node being emitted.
     */
    public static void reconcile(int i, ComposerImpl composer, int i2, Object setter) {
        NodeUpdates.setKeyHash(i, composer, i2, setter);
    }

    public static void updateNode(int i, ComposerImpl composer, int i2, Object setter) {
        // Same forwarding as reconcile above, under another name.
        NodeUpdates.setKeyHash(i, composer, i2, setter);
    }

    public static void applyKeyHash(int i, ComposerImpl composer, int i2, Object setter) {
        NodeUpdates.setKeyHash(i, composer, i2, setter);
    }

    public static void updateCompositeKey(int i, ComposerImpl composer, int i2, Object setter) {
        NodeUpdates.setKeyHash(i, composer, i2, setter);
    }

    public static void updateHash(int i, ComposerImpl composer, int i2, Object setter) {
        NodeUpdates.setKeyHash(i, composer, i2, setter);
    }

    public static void H(int i, ComposerImpl composer, int i2, Object setter) {
        // Same forwarding as reconcile above, under the name H.
        NodeUpdates.setKeyHash(i, composer, i2, setter);
    }

    /** remember { FocusRequester() } after the caller found the slot empty. */
    public static FocusTarget newFocusTarget(ComposerImpl composer) {
        FocusTarget target = new Arrangement2();
        composer.updateRememberedValue(target);
        return target;
    }

    public static String appendValue(StringBuilder sb, float value, char closing) {
        return sb.append(value).append(closing).toString();
    }

    public static String appendIntAndClose(StringBuilder sb, int value, char closing) {
        return sb.append(value).append(closing).toString();
    }

    /** A decoding error's text: the offset when known (>= 0), then the path, hint and input when given. */
    public static String buildMessage(int offset, String message, Object path, Object hint, Object input) {
        // For example, offset 5, message "Expected ':'" and path "$.a" with no hint or input give
        // "Unexpected JSON token at offset 5: Expected ':' at path: $.a".
        return (offset >= 0 ? "Unexpected JSON token at offset " + offset + ": " : "") + message + (path != null ? " at path: " + path : "") + (hint != null ? "\n" + hint : "") + (input != null ? "\nJSON input: " + input : "");
    }

    /** The IllegalStateException a failed check throws. */
    public static IllegalStateException failure(String message) {
        return new IllegalStateException(message);
    }

    /**
     * The player's seek bar: position and length as m:ss, a focus target (requester self) on which
     * D-pad left and right step back and forward by stepMs and Enter plays or pauses.
     */
    public static void seekBar(long durationMs, Long positionMs, long bufferedMs, Arrangement2 self, Arrangement2 below,
            long stepMs, UnaryAction onStepBack, UnaryAction onStepForward, Action2 onPlayPause, UnaryAction onSeekTo,
            Action2 onInteraction, Modifier2 modifier, ComposerImpl composer, int changed) {
        Modifier2 bar = androidx.compose.ui.platform.a.a(modifier == null ? Modifiers.Companion : modifier, "player_seek_bar");
        bar = androidx.compose.foundation.a.d(androidx.compose.ui.focus.a.b(bar, self), true, null);
        // Only key-down events act, and a handled key returns true so it is consumed. Key-up
        // events and other keys return false and go on to other handlers.
        bar = androidx.compose.ui.input.key.a.b(bar, (UnaryAction) key -> {
            android.view.KeyEvent event = ((KeyEventWrapper) key).nativeKeyEvent;
            if (event.getAction() != android.view.KeyEvent.ACTION_DOWN) {
                return false;
            }
            switch (event.getKeyCode()) {
                case android.view.KeyEvent.KEYCODE_DPAD_LEFT:
                    onStepBack.invoke(stepMs);
                    return true;
                case android.view.KeyEvent.KEYCODE_DPAD_RIGHT:
                    onStepForward.invoke(stepMs);
                    return true;
                case android.view.KeyEvent.KEYCODE_DPAD_CENTER:
                case android.view.KeyEvent.KEYCODE_ENTER:
                    onPlayPause.invoke();
                    return true;
                default:
                    return false;
            }
        });
        NodeUpdates.startNode(composer, null, bar);
        // A null position shows --:--. For example, a position of 65000 and a duration of 3600000
        // give "1:05 / 60:00".
        TextKit.Text((positionMs == null ? "--:--" : formatOffset(positionMs)) + " / " + formatOffset(durationMs), null, null,
                0, false, 1, 0, composer, 0, 0);
        // Closes the node opened by startNode.
        composer.end(true);
    }

    /** A transport button of the player (rewind, play/pause/replay, forward): its label, focusable through self. */
    public static void controlButton(IconType icon, String label, Arrangement2 left, Arrangement2 right, Arrangement2 self,
            Arrangement2 up, Action2 onClick, Modifier2 modifier, boolean primary, ComposerImpl composer, int changed, int defaults) {
        // Only label, self, onClick and modifier reach the button.
        playerButton(label, self, onClick, modifier, composer);
    }

    /** A menu button of the player (subtitles, audio, episodes, aspect): its badge and label, marked while its menu is open. */
    public static void menuButton(String badge, String label, Arrangement2 left, Arrangement2 right, Arrangement2 self,
            Arrangement2 up, boolean open, Action2 onClick, Modifier2 modifier, ComposerImpl composer, int changed, int defaults) {
        // For example, a closed menu with badge "CC" and label "Subtitles" reads "CC Subtitles";
        // an open one adds a marker character and a space in front.
        playerButton((open ? "\u25b8 " : "") + badge + " " + label, self, onClick, modifier, composer);
    }

    /**
     * A null self leaves the button without a focus requester. The clickable modifier is built
     * first, then the text is emitted inside the node and the node is closed.
     */
    static void playerButton(String text, FocusTarget self, Action2 onClick, Modifier2 modifier, ComposerImpl composer) {
        Modifier2 button = modifier == null ? Modifiers.Companion : modifier;
        if (self != null) {
            button = androidx.compose.ui.focus.a.b(button, self);
        }
        NodeUpdates.startNode(composer, null, FocusSupport.clickable(button, onClick, null, 1f, true, null, null, null,
                false, false, composer, 0, 0));
        TextKit.Text(text, null, null, 0, false, 1, 0, composer, 0, 0);
        composer.end(true);
    }

    /** A time or a seek offset as m:ss (its size; the sign is shown apart). */
    public static String formatOffset(long ms) {
        // Milliseconds are truncated and minutes are not folded into hours: -65000 gives "1:05"
        // and 3725000 gives "62:05". Locale.ROOT keeps the seconds' digits ASCII whatever the
        // default locale is.
        long seconds = Math.abs(ms) / 1000;
        return seconds / 60 + ":" + String.format(java.util.Locale.ROOT, "%02d", seconds % 60);
    }

    /** The player's popup: its title over the content. */
    public static void popupPanel(String title, Modifier2 modifier, ComposableLambda content, ComposerImpl composer, int changed) {
        NodeUpdates.startNode(composer, null, modifier == null ? Modifiers.Companion : modifier);
        TextKit.Text(title, null, null, 0, false, 1, 0, composer, 0, 0);
        // The content runs inside the same node, after the title, with its changed flags set to 0.
        content.invoke(composer, 0);
        composer.end(true);
    }
}

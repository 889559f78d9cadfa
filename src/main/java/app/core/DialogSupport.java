/*
 * Hosts a composable that shows content in a separate dialog window and a check for the
 * secure-window flag. showDialog creates one DialogWrapper per call site and keeps it in the
 * composer's remembered slots. It sets the wrapper's content to track the latest content lambda,
 * then registers effects that push dismiss callback, properties, layout direction and state
 * changes into the wrapper. It finally emits a layout node whose measure policy and position
 * callback also come from the wrapper. When the group restarts, the same arguments are replayed
 * through RecomposeBlock.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;

public abstract class DialogSupport {
    /**
     * Composition local read in showDialog as a String; if no provider is present, its default
     * comes from UuidGenerator.INSTANCE.
     */
    public static final ProvidableLocal uuidLocal = new ProvidableLocal(UuidGenerator.INSTANCE);

    /**
     * i holds three change bits per parameter (dialogState in 0x6, action2 in 0x30,
     * dialogProperties in 0x180, composableLambda in 0xc00). A 1 bit in i2 marks defaulted
     * arguments, and bit 2 covers action2.
     */
    public static final void showDialog(DialogState dialogState, Action2 action2, DialogProperties dialogProperties, ComposableLambda composableLambda, Composer composer, int i, int i2) {
        composer.startRestartGroup(-830247068);
        int i3;
        // When the caller left a slot at zero, the composer is asked directly: 4 records "changed"
        // and 2 records "same" for dialogState. The slots below use the same pattern shifted by 3
        // bits.
        if ((i & 0x6) == 0) {
            i3 = (composer.changed(dialogState) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // If action2 was defaulted, its slot is marked static (0x30) and onDismiss becomes null
        // once execution starts.
        int i4 = i2 & 2;
        Action2 onDismiss = action2;
        if (i4 != 0) {
            i3 |= 0x30;
        } else if ((i & 0x30) == 0) {
            i3 |= composer.changedInstance(action2) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i3 |= composer.changed(dialogProperties) ? 256 : 128;
        }
        int i5 = (i & 0xc00) == 0 ? i3 | (composer.changedInstance(composableLambda) ? 2048 : 1024) : i3;
        // The body is skipped only when every slot reads "same" and bit 0 is clear. For example, 2
        // + 16 + 128 + 1024 = 1170, which is exactly the all-unchanged pattern under mask 0x493.
        if (composer.shouldExecute(i5 & 1, (i5 & 0x493) != 1170)) {
            if (i4 != 0) {
                onDismiss = null;
            }
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
            Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
            String s = (String) composer.consume(uuidLocal);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.LocalLayoutDirection);
            CompositionContext compositionContext = Messages.currentCompositionContext(composer);
            Callback currentContent = ComposeUtils.rememberUpdatedState(composableLambda, composer);
            // The id is saved through rememberSaveable, so the same UUID survives state
            // restoration and the wrapper keeps a stable identity.
            UUID uuid = (UUID) SaveableSupport.rememberSaveable(new Object[0], null, UuidGenerator.RANDOM, composer, 3072, 6);
            // Remembered slots are read in a fixed order on every pass. Reordering, adding or
            // skipping any rememberedValue call shifts which stored object each line gets back.
            Object rememberedWrapper = composer.rememberedValue();
            Sentinel empty = ComposerSentinels.EMPTY;
            if (rememberedWrapper == empty) {
                DialogWrapper wrapper = new DialogWrapper(onDismiss, dialogProperties, s, view, density, dialogState, uuid);
                BoundLambda content = new BoundLambda(2, wrapper, currentContent);
                // The content lambda reads currentContent, which rememberUpdatedState keeps
                // current. The wrapper created once therefore still shows the newest
                // composableLambda.
                wrapper.setContent(compositionContext, new ComposableLambda(1302892335, content, true));
                composer.updateRememberedValue(wrapper);
                rememberedWrapper = wrapper;
            }
            DialogWrapper dialogWrapper = (DialogWrapper) rememberedWrapper;
            int i6 = i5 & 0x70;
            int i7 = i5 & 0x380;
            // i6 == 32 and i7 == 256 mean that onDismiss or dialogProperties changed. Any change,
            // or an empty slot, rebuilds the effect object, and the new object restarts the
            // disposable effect.
            boolean updateChanged = composer.changedInstance(dialogWrapper) | i6 == 32 | i7 == 256 | composer.changed(s) | composer.changed(layoutDirection);
            Object updateEffect = composer.rememberedValue();
            if (updateChanged || updateEffect == empty) {
                updateEffect = new UpdateEffect(dialogWrapper, onDismiss, dialogProperties, s, layoutDirection, 1);
                composer.updateRememberedValue(updateEffect);
            }
            // Keyed on the wrapper, this effect's dispose runs when the wrapper changes or leaves
            // composition.
            Effects.disposableEffect(dialogWrapper, (Function1) updateEffect, composer);
            boolean sideChanged = i6 == 32 | composer.changedInstance(dialogWrapper) | i7 == 256 | composer.changed(s) | composer.changed(layoutDirection);
            Object sideEffect = composer.rememberedValue();
            if (sideChanged || sideEffect == empty) {
                SideEffectBlock sideEffectBlock = new SideEffectBlock(dialogWrapper, onDismiss, dialogProperties, s, layoutDirection);
                composer.updateRememberedValue(sideEffectBlock);
                sideEffect = sideEffectBlock;
            }
            // A side effect runs after every successful composition, so the wrapper receives the
            // current dismiss callback, properties, id and direction even when they compare equal.
            Effects.sideEffect((Action2) sideEffect, composer);
            // (i5 & 0xe) == 4 means dialogState itself changed, which rebuilds the state lambda
            // and restarts its effect keyed on dialogState.
            boolean stateChanged = composer.changedInstance(dialogWrapper) | (i5 & 0xe) == 4;
            Object stateEffect = composer.rememberedValue();
            if (stateChanged || stateEffect == empty) {
                stateEffect = new StateLambda(4, dialogWrapper, dialogState);
                composer.updateRememberedValue(stateEffect);
            }
            Effects.disposableEffect(dialogState, (Function1) stateEffect, composer);
            boolean wrapperChanged = composer.changedInstance(dialogWrapper);
            Object launchBlock = composer.rememberedValue();
            if (wrapperChanged || launchBlock == empty) {
                launchBlock = new SuspendBlock(4, dialogWrapper, null);
                composer.updateRememberedValue(launchBlock);
            }
            // The suspend block is launched once per wrapper instance and is cancelled and
            // relaunched only if the wrapper changes.
            Effects.launchedEffect(dialogWrapper, composer, (Function2) launchBlock);
            boolean callbackChanged = composer.changedInstance(dialogWrapper);
            Object positionCallback = composer.rememberedValue();
            if (callbackChanged || positionCallback == empty) {
                positionCallback = new PositionCallback(dialogWrapper, 0);
                composer.updateRememberedValue(positionCallback);
            }
            Function1 onPositioned = (Function1) positionCallback;
            // The position callback is attached as a modifier on the empty layout node, so the
            // wrapper learns where the host node sits.
            Modifier2 modifier = androidx.compose.ui.layout.a.b(ModifierCompanion.INSTANCE, onPositioned);
            boolean policyChanged = composer.changedInstance(dialogWrapper) | composer.changed(layoutDirection);
            Object policy = composer.rememberedValue();
            if (policyChanged || policy == empty) {
                policy = new DialogLayoutPolicy(dialogWrapper, layoutDirection, 0);
                composer.updateRememberedValue(policy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policy;
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 materialize = ModifierUtils.materializeModifier(composer, modifier);
            ComposeNodes.INSTANCE.getClass();
            LocalDefaultValue localDefaultValue = NodeFactories.NODE_CONSTRUCTOR;
            // The node is created only while the composer is inserting; on later passes the
            // existing node is reused and only its setters run.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(localDefaultValue);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNode(measurePolicy, composer, NodeFactories.SET_MEASURE_POLICY);
            ComposeUtils.setNode(currentCompositionLocalMap, composer, NodeFactories.SET_DENSITY);
            NodeReset nodeReset = NodeFactories.SET_RESET_BLOCK;
            // The reset block runs only on insertion or when the stored key hash differs from the
            // current one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Messages.reconcile(keyHash, composer, keyHash, nodeReset);
            }
            ComposeUtils.setNode(materialize, composer, NodeFactories.SET_MODIFIER);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be restarted alone. The block stored here calls
        // showDialog again with the same arguments and masks.
        ScopedCacheNode scopedCacheNode = composer.endRestartGroup();
        if (scopedCacheNode != null) {
            scopedCacheNode.block = new RecomposeBlock(dialogState, onDismiss, dialogProperties, composableLambda, i, i2);
        }
    }

    /**
     * Reports whether the root view's window carries FLAG_SECURE (8192, that is 0x2000).
     */
    public static final boolean isSecureWindow(View view) {
        WindowManager.LayoutParams layoutParams;
        ViewGroup.LayoutParams layoutParams2 = view.getRootView().getLayoutParams();
        if (layoutParams2 instanceof WindowManager.LayoutParams) {
            layoutParams = (WindowManager.LayoutParams) layoutParams2;
        } else {
            layoutParams = null;
        }
        // Root views whose layout params are not WindowManager params count as not secure.
        if (layoutParams != null && (layoutParams.flags & 8192) != 0) {
            return true;
        }
        return false;
    }
}

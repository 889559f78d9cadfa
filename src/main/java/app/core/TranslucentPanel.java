/*
 * Compose content lambda for a panel that wraps a group picker. It captures seventeen values and,
 * when invoked with a panel scope, composer and change flags, emits a column node. The column
 * holds key handling, order controls, spacing and a filter bar fed by a list builder, followed by
 * a slot sized by the picker's group count. The composer's remembered slots cache the key handler
 * and the list builder, and rebuild each one only when one of its inputs reports a change. When
 * the composer allows skipping, the whole body is skipped.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;

public final class TranslucentPanel implements TriFunction {
    /**
     * Several field names differ from the argument they hold. For example, $modifier stores the
     * CoroutineScope and $trackSelector stores the Season, so match fields to parameters by the
     * constructor, not by name.
     */
    final Season $trackSelector;
    final PickerState $navigator;
    final Arrangement2 $leadingIcon;
    final Arrangement2 $leadingContent;
    final CoroutineScope $modifier;
    final float $elevation;
    final Arrangement2 $trailingIcon;
    final Arrangement2 $trailingContent;
    final Arrangement2 $backgroundIcon;
    final SuspendFunction2 $contentPadding;
    final Action2 $colors;
    final UnaryFunction $onClick;
    final UnaryFunction $onDismiss;
    final UnaryFunction $onLongClick;
    final UnaryFunction $onFocus;
    final Action2 $border;
    final Action2 $shape;

    public TranslucentPanel(PickerState pickerState, UnaryFunction onClick, Season season, Arrangement2 leadingIcon, Arrangement2 trailingIcon, Arrangement2 backgroundIcon, Action2 colors, Action2 shape, float elevation, UnaryFunction onDismiss, SuspendFunction2 contentPadding, CoroutineScope taskScope, Action2 border, Arrangement2 leadingContent, Arrangement2 trailingContent, UnaryFunction onLongClick, UnaryFunction onFocus) {
        this.$navigator = pickerState;
        this.$onClick = onClick;
        this.$trackSelector = season;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$backgroundIcon = backgroundIcon;
        this.$colors = colors;
        this.$shape = shape;
        this.$elevation = elevation;
        this.$onDismiss = onDismiss;
        this.$contentPadding = contentPadding;
        this.$modifier = taskScope;
        this.$border = border;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$onLongClick = onLongClick;
        this.$onFocus = onFocus;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        PanelScope scope = (PanelScope) o;
        UiComposer composer = (UiComposer) o1;
        // Unboxes the change flags; a null third argument throws NullPointerException here.
        int i = (Integer) o2;
        Checks.checkNotNull(scope, "$this$TranslucentPanel");
        // When the caller did not supply the scope's change state in bits 1 and 2, it is computed
        // here: 4 if the scope changed, 2 otherwise.
        if ((i & 6) == 0) {
            i |= composer.changed(scope) ? 4 : 2;
        }
        // The second argument is false only when the masked flags equal 18. For example, i = 0x12
        // passes false, while i = 0x14 passes true. When shouldExecute returns false, the else
        // branch skips to the group end.
        if (composer.shouldExecute(i & 1, (i & 0x13) != 18)) {
            PickerState pickerState = this.$navigator;
            UnaryFunction onClick = this.$onClick;
            // Non-short-circuit | makes both change checks run on every pass instead of stopping
            // at the first true.
            boolean z = composer.changedInstance(pickerState) | composer.changed(onClick);
            Object objI = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // Reuse the remembered key handler unless its inputs changed
            if (z || objI == empty) {
                objI = new ArrowKeyHandler(pickerState, onClick);
                composer.updateRememberedValue(objI);
            }
            UnaryFunction keyHandler = (UnaryFunction) (FunctionReferenceBase) objI;
            Modifier2 modifier2B = androidx.compose.ui.input.key.a.b(androidx.compose.foundation.layout.a.c, keyHandler);
            ArrangementSpec alignmentCenterStart = Arrangements.columnArrangement;
            // The node is created while the composer is inserting and reused otherwise.
            // Afterwards, the measure policy, local map, composite hash and modifier are written
            // to it in that order.
            ColumnMeasurePolicy columnMeasurePolicyA = ColumnLayouts.measurePolicy(alignmentCenterStart, Alignments.columnAlignment, composer, 0);
            int compositeKeyHash = composer.compositeKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 modifier2C = Modifiers.materialize(composer, modifier2B);
            UiNode.companion.getClass();
            NodeConstructor nodeConstructor = UiNodeSetters.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updaters.set(columnMeasurePolicyA, composer, UiNodeSetters.setMeasurePolicy);
            Updaters.set(localMap, composer, UiNodeSetters.setLocalMap);
            HashSetter hashSetter = UiNodeSetters.setCompositeHash;
            // The composite key hash is rewritten only when inserting or when the stored value
            // differs from the current hash.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Messages.updateHash(compositeKeyHash, composer, compositeKeyHash, hashSetter);
            }
            Updaters.set(modifier2C, composer, UiNodeSetters.setModifier);
            boolean isReordering = pickerState.reorderMode;
            boolean hasOrderChanges = pickerState.hasOrderChanges;
            Arrangement2 leadingIcon = this.$leadingIcon;
            Arrangement2 trailingIcon = this.$trailingIcon;
            Arrangement2 backgroundIcon = this.$backgroundIcon;
            // The order controls are driven by the picker's reorderMode and hasOrderChanges flags,
            // together with the icons, colors and shape.
            LiveUiUtils.channelOrderControls(isReordering, hasOrderChanges, leadingIcon, trailingIcon, backgroundIcon, this.$colors, this.$shape, composer, 0);
            LiveUiUtils.addVerticalSpace(0, composer);
            float fB = Dimens.spacing(0, composer);
            // The same spacing value is used on all four sides.
            LayoutDirection3 paddingValues = new LayoutDirection3(fB, fB, fB, fB);
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier2 modifier2A = androidx.compose.ui.platform.a.a(Messages.applyWeight(androidx.compose.foundation.layout.a.d(companion, 1.0F)), "live_group_list");
            float f = this.$elevation;
            UnaryFunction onDismiss = this.$onDismiss;
            Season season = this.$trackSelector;
            SuspendFunction2 contentPadding = this.$contentPadding;
            CoroutineScope taskScope = this.$modifier;
            Action2 border = this.$border;
            Arrangement2 leadingContent = this.$leadingContent;
            Arrangement2 trailingContent = this.$trailingContent;
            UnaryFunction onLongClick = this.$onLongClick;
            UnaryFunction onFocus = this.$onFocus;
            // The list builder is rebuilt when any of its thirteen inputs changes, matching the
            // thirteen values passed to its constructor. The method references to onDismiss,
            // onLongClick and onFocus are created only on rebuild.
            boolean zH = composer.changedInstance(pickerState) | composer.changedFloat(f) | composer.changed(onDismiss) | composer.changed(season) | composer.changed(contentPadding) | composer.changedInstance(taskScope) | composer.changed(border) | composer.changed(backgroundIcon) | composer.changed(leadingContent) | composer.changed(leadingIcon) | composer.changed(trailingContent) | composer.changed(onLongClick) | composer.changed(onFocus);
            Object objI2 = composer.rememberedValue();
            if (zH || objI2 == empty) {
                objI2 = new LazyListBuilder(pickerState, f, onDismiss::invoke, season, contentPadding, taskScope, border, leadingIcon, trailingContent, onLongClick::invoke, onFocus::invoke, backgroundIcon, leadingContent);
                composer.updateRememberedValue(objI2);
            }
            // The remembered builder fills the filter bar's list, which uses the weighted,
            // labelled modifier, the shared padding and the same arrangement as the column.
            LiveUiUtils.channelFilterBar(modifier2A, season, paddingValues, alignmentCenterStart, null, null, false, null, (a41) objI2, composer, 24576, 488);
            // Closing the column node here means the following slot is emitted outside the column.
            // It is aligned within the panel scope by Alignments.slotAlignment and given the
            // picker's current group count.
            composer.finishNode(true);
            LiveUiUtils.groupItemSlot(season, pickerState.groups.size(), scope.align(companion, Alignments.slotAlignment), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // NoResult.VALUE is returned whether the body ran or was skipped.
        return NoResult.VALUE;
    }
}

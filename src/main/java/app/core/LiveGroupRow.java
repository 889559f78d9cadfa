/*
 * Composes one row of the group list for the item at a given index; it is called with the lazy
 * item scope, the index, the composer and a change bitmask. It reads the entry from items, and the
 * selection, pending, focus and reorder flags from state. It then emits a 50dp box with
 * background, border, focus and click handling, an inner row with the entry's name and count, an
 * optional drag-handle box and a bottom separator. Callbacks and the drag handler are kept in
 * composer slots and rebuilt only when their inputs change. Every group or node it starts is
 * closed again, so the slot layout matches across recompositions.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

public final class LiveGroupRow extends LambdaBase implements Function4 {
    public final List items;
    public final PickerState state;
    /**
     * Handed to GroupDragHandler; a change here forces the handler to be rebuilt.
     */
    public final float spacing;
    public final Function1 onItemClick;
    public final Season pointerHandler;
    public final SuspendFunction2 dragCallback;
    public final CoroutineScope dropTarget;
    public final Action2 reorderCallback;
    /**
     * Passed to focusNeighbors only for the row at index 0.
     */
    public final Arrangement2 leadingContent;
    /**
     * Passed to focusNeighbors on every row except in reorder mode, where Arrangement2.DEFAULT
     * takes its place.
     */
    public final Arrangement2 trailingContent;
    public final Function1 onSelect;
    public final Function1 onLongPress;
    /**
     * Attached only to the row whose index equals state.focusedGroup.
     */
    public final Arrangement2 rowFocus;
    /**
     * Attached to the row whose entry id equals state.selectedGroup.
     */
    public final Arrangement2 rowFocusWhenDragged;

    public LiveGroupRow(List items, PickerState state, float f, Function1 function1, Season season, SuspendFunction2 suspendFunction2, CoroutineScope coroutineScope, Action2 action2, Arrangement2 arrangement2, Arrangement2 arrangement22, Function1 function12, Function1 function13, Arrangement2 arrangement23, Arrangement2 arrangement24) {
        super(4);
        this.items = items;
        this.state = state;
        this.spacing = f;
        this.onItemClick = function1;
        this.pointerHandler = season;
        this.dragCallback = suspendFunction2;
        this.dropTarget = coroutineScope;
        this.reorderCallback = action2;
        this.leadingContent = arrangement2;
        this.trailingContent = arrangement22;
        this.onSelect = function12;
        this.onLongPress = function13;
        this.rowFocus = arrangement23;
        this.rowFocusWhenDragged = arrangement24;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean inserting;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits 2 and 4 say whether the scope changed. When the caller left both at 0, the composer
        // decides: 4 if it changed, 2 if not.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        // Same idea for the index, in bits 16 and 32.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // 146 is 2 + 16 + 128, meaning scope unchanged, index unchanged and bit 128 set, checked
        // together with bit 1. Flags of 146 pass false, so the body may be skipped. Flags of 162
        // (index changed) give 130 after masking and pass true.
        if (composer.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
            // The index must lie within items, since get on the list throws otherwise.
            FilterEntry filterEntry = (FilterEntry) this.items.get(intValue);
            composer.startReplaceableGroup(-1310992266);
            // Created once for this slot and never replaced. The same EventChannel therefore
            // survives recompositions and is also handed to tvClickable below.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new EventChannel();
                composer.updateRememberedValue(rememberedValue);
            }
            EventChannel eventChannel = (EventChannel) rememberedValue;
            boolean booleanValue = ((Boolean) KeyEvents.collectAsState(eventChannel, composer, 6).getValue()).booleanValue();
            // Each branch opens and closes a group with its own key, so switching branches
            // replaces only that group. inserting ends up true only when the collected state is
            // true and the focus indicator is visible.
            if (booleanValue) {
                composer.startReplaceableGroup(-1981956871);
                inserting = FocusStyles.isFocusIndicatorVisible(composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1311119620);
                composer.endGroup(false);
                inserting = false;
            }
            String str = filterEntry.id;
            PickerState pickerState = this.state;
            String str2 = pickerState.selectedGroup;
            boolean z = pickerState.reorderMode;
            boolean areEqual = KotlinSupport.areEqual(str, str2);
            // Only API-kind entries get the drag handler, the extra end padding and the handle,
            // and only in reorder mode.
            boolean z2 = filterEntry.kind == FilterType.API;
            boolean areEqual2 = KotlinSupport.areEqual(str, pickerState.pendingGroup);
            CornerShape roundedCorner = ShapeDefaults.rounded(DimensionResources.dp(22, composer));
            boolean changed = composer.changed(str);
            Object rememberedValue2 = composer.rememberedValue();
            // Keyed on the entry id: when a different id lands at this index, the float state is
            // reset to 0.
            if (changed || rememberedValue2 == ComposerEmpty.EMPTY) {
                rememberedValue2 = new ParcelableFloatState(0.0f);
                composer.updateRememberedValue(rememberedValue2);
            }
            ParcelableFloatState parcelableFloatState = (ParcelableFloatState) rememberedValue2;
            Callback rememberCallback = ComposeUtils.rememberCallback(pickerState, composer);
            // This group wraps the optional pointer-input modifier, so adding or removing it
            // leaves the slots that follow in place.
            composer.startReplaceableGroup(-1981903219);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 e = androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.a.d(modifierCompanion, 1.0f), DimensionResources.dp(50, composer));
            if (z) {
                if (z2) {
                    // The checks use non-short-circuit | so every composer.changed call runs on
                    // every pass, which keeps the number of slots it reads constant. The handler
                    // is rebuilt when any of its nine captured inputs changes or the slot is
                    // empty.
                    boolean changedAny = composer.changed(parcelableFloatState) | composer.changed(this.spacing) | composer.changed(this.onItemClick) | composer.changed(filterEntry) | composer.changed(rememberCallback);
                    boolean changed2 = composer.changed(this.pointerHandler) | changedAny | composer.changed(this.dragCallback) | composer.changedInstance(this.dropTarget) | composer.changed(this.reorderCallback);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed2 || rememberedValue3 == ComposerEmpty.EMPTY) {
                        rememberedValue3 = new GroupDragHandler(this.reorderCallback, parcelableFloatState, this.spacing, this.onItemClick, filterEntry, this.pointerHandler, this.dragCallback, this.dropTarget, rememberCallback);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Object pointerDefaults = kotlinx.coroutines.CoroutineStart.DEFAULT;
                    // The pointer input is keyed on the entry id and the reorder flag.
                    e = e.then(new PointerInputElement(str, Boolean.valueOf(z), (PointerInputEventHandler) rememberedValue3));
                }
            }
            composer.endGroup(false);
            LayoutPolicy boxPolicy = BoxPolicies.of(Variant.TOP_LEFT, false);
            // Emits the outer box node in a fixed order: create or reuse the node, then set the
            // measure policy, the composition locals, the key hash and finally the modifier.
            int hashCode = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 materialize = ComposedModifiers.materialize(composer, e);
            ComposeNodeRef.Ref.getClass();
            LocalDefaultValue localDefaultValue = NodeUpdaters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(localDefaultValue);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(boxPolicy, composer, NodeUpdaters.setMeasurePolicy);
            NodeUpdates.set(currentCompositionLocalMap, composer, NodeUpdaters.setCompositionLocals);
            UpdateBlock updateBlock = NodeUpdaters.setReconcile;
            // The key hash is written only on insertion or when the remembered hash differs from
            // the current one.
            if (composer.inserting || !KotlinSupport.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                NodeUpdates.setKeyHash(hashCode, composer, hashCode, updateBlock);
            }
            NodeUpdates.set(materialize, composer, NodeUpdaters.setModifier);
            float dp = DimensionResources.dp(3, composer);
            float dp2 = DimensionResources.dp(2, composer);
            Modifier2 n = ExecutorConverter.clip(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.a.c, dp, dp2), roundedCorner);
            long color;
            // Pending beats the focus indicator, which beats selected. An entry that is both
            // pending and selected gets Primary at 0.45 alpha. One that is only selected gets
            // GlassMid, and an idle entry is transparent.
            if (areEqual2) {
                color = Colors.withAlpha(Colors.Primary, 0.45f);
            } else {
                color = inserting ? Colors.FocusFill : areEqual ? Colors.GlassMid : ColorValue.TRANSPARENT;
            }
            Modifier2 b = androidx.compose.foundation.a.b(n, color, KeyEvents.rectangleShape);
            Modifier2 border;
            // The two branches use distinct group keys, so the 1dp Primary border can come and go
            // without disturbing later slots.
            if (inserting) {
                composer.startReplaceableGroup(-1128551226);
                border = Borders.border(modifierCompanion, DimensionResources.dp(1, composer), Colors.Primary, roundedCorner);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1128548421);
                composer.endGroup(false);
                border = modifierCompanion;
            }
            // Tags the row with live_group_row_ followed by the index, for example
            // live_group_row_3.
            Modifier2 a = androidx.compose.ui.platform.a.a(b.then(border), "live_group_row_" + intValue);
            // The semantics lambda is rebuilt only when the entry or the picker state instance
            // changes.
            boolean changed3 = composer.changed(filterEntry) | composer.changedInstance(pickerState);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed3 || rememberedValue4 == ComposerEmpty.EMPTY) {
                rememberedValue4 = new SemanticsLambda(2, filterEntry, pickerState);
                composer.updateRememberedValue(rememberedValue4);
            }
            Modifier2 a2 = SemanticsModifiers.semantics(a, (Function1) rememberedValue4);
            if (intValue == pickerState.focusedGroup) {
                a2 = a2.then(androidx.compose.ui.focus.a.b(modifierCompanion, this.rowFocus));
            }
            // The selected row also receives rowFocusWhenDragged before the neighbours are set.
            Modifier2 modifier22 = FocusStyles.focusNeighbors(areEqual ? a2.then(androidx.compose.ui.focus.a.b(modifierCompanion, this.rowFocusWhenDragged)) : a2, intValue == 0 ? this.leadingContent : null, null, null, z ? Arrangement2.DEFAULT : this.trailingContent, 6);
            boolean changed4 = composer.changed(this.onSelect);
            // i decides whether the index counts as changed. Index bits of 16 give i = 32, which
            // fails i > 32, and they also fail the (flags & 48) == 32 test. Bits of 32 pass that
            // test. So with bits of 16 the callback is rebuilt only when onSelect changes.
            int i = (intValue2 & 112) ^ 48;
            boolean changedSelect = (i > 32 && composer.changed(intValue) || (intValue2 & 48) == 32) | changed4;
            Object rememberedValue5 = composer.rememberedValue();
            if (changedSelect || rememberedValue5 == ComposerEmpty.EMPTY) {
                // Captures onSelect together with this index, tagged 1. The long-press callback
                // below is tagged 2.
                rememberedValue5 = new IndexedCallback(this.onSelect, intValue, 1);
                composer.updateRememberedValue(rememberedValue5);
            }
            Action2 action2 = (Action2) rememberedValue5;
            CornerShape roundedCorner2 = ShapeDefaults.rounded(DimensionResources.dp(22, composer));
            boolean changed5 = composer.changed(this.onLongPress);
            boolean changedLongPress = (i > 32 && composer.changed(intValue) || (intValue2 & 48) == 32) | changed5;
            Object rememberedValue6 = composer.rememberedValue();
            if (changedLongPress || rememberedValue6 == ComposerEmpty.EMPTY) {
                rememberedValue6 = new IndexedCallback(this.onLongPress, intValue, 2);
                composer.updateRememberedValue(rememberedValue6);
            }
            // tvClickable receives the select action, a 22dp rounded shape, eventChannel and the
            // long-press callback; the result then goes through layout.a.l with 14dp.
            Modifier2 l = androidx.compose.foundation.layout.a.l(FocusStyles.tvClickable(modifier22, action2, roundedCorner2, 1.0f, false, null, eventChannel, (Function1) rememberedValue6, false, false, composer, 1600512, 400), DimensionResources.dp(14, composer), 0.0f, 2);
            VerticalAlignment alignment2 = Alignments.CENTER_VERTICALLY;
            // Inner row: children start-aligned and centred vertically.
            RowPolicy rowPolicy = Rows.policy(Arrangements.START, alignment2, composer, 48);
            int hashCode2 = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier2 materialize2 = ComposedModifiers.materialize(composer, l);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(localDefaultValue);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(rowPolicy, composer, NodeUpdaters.setMeasurePolicy);
            NodeUpdates.set(currentCompositionLocalMap2, composer, NodeUpdaters.setCompositionLocals);
            if (composer.inserting || !KotlinSupport.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode2))) {
                NodeUpdates.setKeyHash(hashCode2, composer, hashCode2, updateBlock);
            }
            NodeUpdates.set(materialize2, composer, NodeUpdaters.setModifier);
            androidx.compose.foundation.layout.b bVar = androidx.compose.foundation.layout.b.a;
            TextAppearance labelStyle = TextStyle.create(SpanStyles.create(null, Colors.TextActive, 1), 0L, DimensionResources.sp(22, composer), null, 0, 0, 0L, 16777213);
            if (!(1.0f > 0.0d)) {
                Check.fail("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill true lets the name take the width the count text leaves
            // over.
            FocusDirections.text(filterEntry.name, new LayoutWeightElement(1.0f, true), labelStyle, 2, false, 1, 0, composer, 1597440, 936);
            // The count is formatted by FormatSupport.format, with "(" and ")" as the extra
            // arguments.
            String wrap = FormatSupport.format(filterEntry.count, "(", ")");
            TextAppearance create = SpanStyles.create(null, Colors.withAlpha(Colors.TextActive, 0.72f), 1);
            long sp = DimensionResources.sp(16, composer);
            float dp3;
            // In reorder mode an API entry's count gets 42dp of end padding, leaving room at the
            // right for the drag handle; otherwise the padding is 0. The two branches open
            // different groups, and the single endGroup below closes whichever one was opened.
            if (z && z2) {
                composer.startReplaceableGroup(1019936026);
                dp3 = DimensionResources.dp(42, composer);
            } else {
                composer.startReplaceableGroup(1019936378);
                dp3 = DimensionResources.dp(0, composer);
            }
            composer.endGroup(false);
            FocusDirections.text(wrap, androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.n(modifierCompanion, 0.0f, 0.0f, dp3, 0.0f, 11), "live_group_count_" + intValue), TextStyle.create(create, 0L, sp, null, 0, 0, 0L, 16777213), 0, false, 1, 0, composer, 1769472, 920);
            // Closes the inner row node.
            composer.endGroup(true);
            // The handle box is placed at CENTER_RIGHT of the outer box, built with 7dp and two
            // 38dp values, and tagged live_group_drag_handle_ plus the index.
            if (z && z2) {
                composer.startReplaceableGroup(-622903240);
                Modifier2 a3 = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.a.t(androidx.compose.foundation.layout.a.n(bVar.a(modifierCompanion, Variant.CENTER_RIGHT), 0.0f, 0.0f, DimensionResources.dp(7, composer), 0.0f, 11), DimensionResources.dp(38, composer)), DimensionResources.dp(38, composer)), "live_group_drag_handle_" + intValue);
                LayoutPolicy a4 = BoxPolicies.of(Variant.CENTER, false);
                int hashCode3 = composer.compoundKeyHash;
                CompositionLocalMap currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
                Modifier2 materialize3 = ComposedModifiers.materialize(composer, a3);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(localDefaultValue);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(a4, composer, NodeUpdaters.setMeasurePolicy);
                NodeUpdates.set(currentCompositionLocalMap3, composer, NodeUpdaters.setCompositionLocals);
                if (composer.inserting || !KotlinSupport.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode3))) {
                    NodeUpdates.setKeyHash(hashCode3, composer, hashCode3, updateBlock);
                }
                NodeUpdates.set(materialize3, composer, NodeUpdaters.setModifier);
                // The handle glyph turns Primary while the entry is pending and is TextActive
                // otherwise.
                FocusDirections.text("\u2261", null, TextStyle.create(SpanStyles.create(null, areEqual2 ? Colors.Primary : Colors.TextActive, 1), 0L, DimensionResources.sp(25, composer), null, 0, 0, 0L, 16777213), 0, false, 0, 0, composer, 6, 1018);
                composer.endGroup(true);
            } else {
                // An empty group with its own key keeps the group structure consistent when no
                // handle is shown.
                composer.startReplaceableGroup(-657180529);
            }
            // Closes whichever of the two handle groups was opened.
            composer.endGroup(false);
            // Drawn at the outer box's bottom centre, below the row content.
            LiveUiUtils.horizontalSeparator(bVar.a(modifierCompanion, Variant.BOTTOM_CENTER), composer, 0);
            // Closes the outer box node; the next call closes the group opened at the start of
            // this row.
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            // Nothing relevant changed and skipping is allowed, so the previous output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
